// Stand-in for the ads SDK's overlay listener wrapper of a web view.
package app.core;

/** Passes an overlay's events on to the listener it wraps, when there is one. */
public class OverlayListenerWrapper implements NotifierContract3 {
    public final AdWebView webView;
    public final NotifierContract3 listener;

    public OverlayListenerWrapper(AdWebView webView, NotifierContract3 listener) {
        this.webView = webView;
        this.listener = listener;
    }

    @Override
    public void onOpened() {
        if (listener != null) {
            listener.onOpened();
        }
    }

    @Override
    public void onShown() {
        if (listener != null) {
            listener.onShown();
        }
    }

    @Override
    public void onPaused() {
        if (listener != null) {
            listener.onPaused();
        }
    }

    @Override
    public void onResumed() {
        if (listener != null) {
            listener.onResumed();
        }
    }

    @Override
    public void onHidden() {
        if (listener != null) {
            listener.onHidden();
        }
    }

    @Override
    public void onClosed(int reason) {
        if (listener != null) {
            listener.onClosed(reason);
        }
    }
}
