/*
 * Future transform that ignores its input, pauses a web view and then yields the session
 * component's dispatcher.
 */
package app.core;

public final class LifecycleTask implements FutureTransform {
    public final AdWebView webView;
    public final AdConfig adConfig;
    public final AdSessionComponent component;

    @Override
    public final Object run(Object input) {
        AdWebView webView = this.webView;
        AdConfig sdkCfg = adConfig;
        AdSessionComponent base = component;

        // resetState runs first, and only when the config asks for it, before onStop and onPause.
        if (sdkCfg.stopLoadingOnPause) {
            webView.resetState();
        }

        webView.onStop();
        webView.onPause();
        return base.getDispatcher();
    }

    public LifecycleTask(PauseTaskFactory factory, AdWebView webView, AdConfig adConfig, AdSessionComponent component) {
        this.webView = webView;
        this.adConfig = adConfig;
        this.component = component;
    }
}
