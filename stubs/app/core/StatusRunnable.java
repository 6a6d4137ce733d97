// Stand-in for the ads SDK's step that initializes the mediation adapters after the SDK started.
package app.core;

/** Holds the callback and the web view version it was started with; no mediation adapters are present to start. */
public class StatusRunnable implements Runnable {
    public final MobileAdsInitCallback callback;
    public final String webViewVersion;

    public StatusRunnable(MobileAdsInitCallback callback, String webViewVersion) {
        this.callback = callback;
        this.webViewVersion = webViewVersion;
    }

    @Override
    public void run() {
    }
}
