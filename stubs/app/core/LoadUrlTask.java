// Stand-in for the ads SDK's main-thread URL load of a JavaScript engine's web view.
package app.core;

/** Loads the URL in the wrapper's web view. */
public class LoadUrlTask implements Runnable {
    public final WebViewWrapper wrapper;
    public final String url;

    public LoadUrlTask(WebViewWrapper wrapper, String url) {
        this.wrapper = wrapper;
        this.url = url;
    }

    @Override
    public void run() {
        wrapper.webView.loadUrl(url);
    }
}
