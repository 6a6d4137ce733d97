/*
 * On each get call, pulls fresh NativeAdData through its provider chain and wraps it in a new
 * holder and wrapper.
 */
package app.core;

public final class NativeAdDataWrapperFactory implements Factory {
    public final Provider2<NativeAdDataHolder> provider;

    public NativeAdDataWrapperFactory(Provider2<NativeAdDataHolder> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be a NativeAdDataHolderFactory whose own provider is a
        // NativeAdComponent; otherwise these casts throw ClassCastException.
        NativeAdData nativeAdData = ((NativeAdComponent) ((NativeAdDataHolderFactory) this.provider).provider).getNativeAdData();
        return new NativeAdDataWrapper(new NativeAdDataHolder(nativeAdData));
    }
}
