/*
 * Stores the parts of a bridge between a WebView and native code: its context, listener, interface
 * name and init script. It also holds a string-keyed handler map and a list of pending messages,
 * both created empty and mutable.
 */
package app.core;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebViewBridgeHost {
    public final BridgeContext bridge;
    /**
     * A plain HashMap with no synchronization in this class.
     */
    public final Map<String, BridgeEntry> handlers = new HashMap();
    public final String initScript;
    public final String interfaceName;
    public final BridgeListener listener;
    public final List<BridgeEntry> pendingMessages = new ArrayList();
    public final WebView webView;

    public WebViewBridgeHost(BridgeContext bridge, WebView webView, String initScript, String interfaceName, BridgeListener listener) {
        this.bridge = bridge;
        this.webView = webView;
        this.listener = listener;
        this.interfaceName = interfaceName;
        // The initScript argument is stored as given.
        this.initScript = initScript;
    }
}
