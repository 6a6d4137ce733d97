// Stand-in for the ads SDK's ad web view host.
package app.core;

import android.app.Activity;

/** The view an ad web view sits in, with its touch settings and the activity it was prepared for. */
public class WebViewHost {
    public AdTouchConfig adConfig;
    public AdWebView webView;
    public Activity activity;

    /** Keeps the activity the host's web view is shown in. */
    public static void prepare(WebViewHost host, Activity activity) {
        host.activity = activity;
    }
}
