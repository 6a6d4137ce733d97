/*
 * Supplies the overlay info holder of the web view held by a SignalsProvider2, or null when that
 * provider holds no web view.
 */
package app.core;

public final class ConfigProvider3 implements Factory {
    public final SignalsProvider2 source;

    public ConfigProvider3(SignalsProvider2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // The field is read on every get call, so a web view set on the source later is picked up.
        AdWebView adWebView = this.source.signalSource;
        return adWebView == null ? null : adWebView.getOverlayInfoHolder();
    }
}
