/*
 * Holds one NativeAdData2 reference, fixed at construction.
 */
package app.core;

public final class ProviderHolder3 {
    public final NativeAdData2 provider;

    public ProviderHolder3(final NativeAdData2 provider) {
        this.provider = provider;
    }
}
