/*
 * Builds a new OfflineComponent on each get call, using a config from ConfigFactory4.
 */
package app.core;

/** Supplier implementation that returns a {@link OfflineComponent}. */
public final class OfflineSupplier implements Factory {
    public final Provider2<OfflineConfig> provider;

    public OfflineSupplier(Provider2<OfflineConfig> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Provider2<OfflineConfig> provider2 = this.provider;
        // The provider is cast to InstanceProvider and its instance to ComponentModule, so another
        // kind of provider throws ClassCastException.
        OfflineConfig config = ConfigFactory4.create(((ComponentModule) ((InstanceProvider) provider2).instance)
                .provide()).build();
        return new OfflineComponent(config);
    }
}
