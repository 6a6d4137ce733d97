// Stand-in for the ads SDK's listener that waits for the app settings to arrive.
package app.core;

/** Completes the result with the stored settings' version when the settings change. */
public class ConfigListener implements Runnable {
    public final MobileAdsInitializer initializer;
    public final SettableFuture<String> result;

    public ConfigListener(MobileAdsInitializer initializer, SettableFuture<String> result) {
        this.initializer = initializer;
        this.result = result;
    }

    @Override
    public void run() {
        result.setValue(AppComponents.instance.clientInfo.getSettingsStore().getVersionInfo().version);
    }
}
