// Stand-in for the ads SDK's stages of an ad load.
package app.core;

/** The stages of an ad load, used as keys of per-stage handlers and schedules. */
public enum Key {
    SIGNALS,
    SERVER_TRANSACTION,
    RENDERER,
    WEBVIEW_COOKIE
}
