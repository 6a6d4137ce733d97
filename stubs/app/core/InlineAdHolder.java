// Stand-in for the ads SDK's record of where an inline ad web view sat before it went into an overlay.
package app.core;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

/** The parent, index, layout params and context an inline web view is put back with. */
public class InlineAdHolder {
    public final ViewGroup.LayoutParams params;
    public final ViewGroup parent;
    public final int index;
    public final Context context;

    public InlineAdHolder(AdWebView webView) throws SignalException {
        this.params = webView.getView().getLayoutParams();
        ViewParent viewParent = webView.getParent();
        this.context = webView.getContext();
        if (!(viewParent instanceof ViewGroup)) {
            throw new SignalException("Could not get the parent of the WebView for an overlay.");
        }
        this.parent = (ViewGroup) viewParent;
        this.index = parent.indexOfChild(webView.getView());
    }
}
