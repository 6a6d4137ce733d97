/*
 * Builds a fresh AdWebViewWrapper on each call to get, around whatever AdWebView the injected
 * provider supplies.
 */
package app.core;

public final class AdWebViewWrapperProvider implements Factory {
    public final Provider2<AdWebView> provider;

    @Override
    public final Object get() {
        return new AdWebViewWrapper(this.provider.get());
    }

    public AdWebViewWrapperProvider(Provider2<AdWebView> provider2) {
        this.provider = provider2;
    }
}
