// Stand-in for the ads SDK's handler of the /setInterstitialProperties web view message.
package app.core;

import java.util.Map;

/** Handles the message setting the interstitial's properties. */
public final class InterstitialPropertiesGmsgHandler implements ResultCallbackKey<Object> {
    public final InterstitialProperties properties;

    public InterstitialPropertiesGmsgHandler(InterstitialProperties properties) {
        this.properties = properties;
    }

    @Override
    public void handleMessage(Object target, Map<String, String> params) {
    }
}
