// Stand-in for the ads SDK's handler of the /httpTrack web view message with offline pings.
package app.core;

import java.util.Map;

/** Handles the tracking message with the offline ping store; tracking pings go to the ad service, which is not reached. */
public final class HttpTrackGmsgHandler implements ResultCallbackKey<Object> {
    public final SettingsSource odaHandler;
    public final DatabaseUtils databaseUtils;

    public HttpTrackGmsgHandler(SettingsSource odaHandler, DatabaseUtils databaseUtils) {
        this.odaHandler = odaHandler;
        this.databaseUtils = databaseUtils;
    }

    @Override
    public void handleMessage(Object target, Map<String, String> params) {
    }
}
