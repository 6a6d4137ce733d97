// Stand-in for the ads SDK's generated factory of the native ad data holder.
package app.core;

/** Builds a holder around the native ad data its provider gives. */
public class NativeAdDataHolderFactory implements Factory<NativeAdDataHolder> {
    public final Provider2<NativeAdData> provider;

    public NativeAdDataHolderFactory(Provider2<NativeAdData> provider) {
        this.provider = provider;
    }

    @Override
    public NativeAdDataHolder get() {
        return new NativeAdDataHolder(provider.get());
    }
}
