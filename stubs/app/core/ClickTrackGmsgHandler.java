// Stand-in for the ads SDK's handler of the /httpTrack web view message without offline pings.
package app.core;

import java.util.Map;

/** Handles the tracking message; tracking pings go to the ad service, which is not reached. */
public final class ClickTrackGmsgHandler implements ResultCallbackKey<Object> {
    public static final ClickTrackGmsgHandler instance = new ClickTrackGmsgHandler();

    @Override
    public void handleMessage(Object target, Map<String, String> params) {
    }
}
