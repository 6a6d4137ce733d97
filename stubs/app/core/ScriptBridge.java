// Stand-in for the open measurement SDK's caller of its measurement script's methods in a web view.
package app.core;

import android.webkit.WebView;

/** Calls a method of the measurement script in a web view; there is no measurement script here, so nothing is called. */
public final class ScriptBridge {
    private ScriptBridge() {
    }

    public static void callMethod(WebView webView, String method, Object... args) {
    }
}
