// Stand-in for the ads SDK's handler of the /adMetadata web view message.
package app.core;

import java.util.Map;

/** Handles the ad's metadata message for the listener it is given; no metadata arrives without the ad service. */
public final class AdMetadataGmsgHandler implements ResultCallbackKey<Object> {
    public final AdMetadataListener listener;

    public AdMetadataGmsgHandler(AdMetadataListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Object target, Map<String, String> params) {
    }
}
