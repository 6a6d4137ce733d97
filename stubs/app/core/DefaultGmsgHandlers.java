// Stand-in for the ads SDK's shared handlers of the plain web view messages.
package app.core;

/**
 * The handlers every ad web view gets for its plain messages (back button, refresh, close, log,
 * video and the like); what they act on lives in the ad service, so they leave the message be.
 */
public final class DefaultGmsgHandlers {
    public static final ResultCallbackKey<AdWebView> backButton = (webView, params) -> { };
    public static final ResultCallbackKey<AdWebView> refresh = (webView, params) -> { };
    public static final ResultCallbackKey<AdWebView> defaultHandler = (webView, params) -> { };
    public static final ResultCallbackKey<AdWebView> close = (webView, params) -> { };
    public static final ResultCallbackKey<AdWebView> customClose = (webView, params) -> { };
    public static final ResultCallbackKey<AdWebView> instrument = (webView, params) -> { };
    public static final ResultCallbackKey<AdWebView> delayPageLoaded = (webView, params) -> { };
    public static final ResultCallbackKey<AdWebView> delayPageClosed = (webView, params) -> { };
    public static final ResultCallbackKey<AdWebView> getLocationInfo = (webView, params) -> { };
    public static final ResultCallbackKey<Object> log = (webView, params) -> { };
    public static final ResultCallbackKey<AdWebView> video = (webView, params) -> { };
    public static final ResultCallbackKey<AdWebView> videoMeta = (webView, params) -> { };

    private DefaultGmsgHandlers() {
    }
}
