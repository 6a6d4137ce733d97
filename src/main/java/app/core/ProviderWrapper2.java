/*
 * Factory that, on each get(), asks the provider for an SdkImpressionReporter again and wraps it
 * in a Binding paired with DirectExecutor.INSTANCE.
 */
package app.core;

public final class ProviderWrapper2 implements Factory {

    public final Provider2<SdkImpressionReporter> provider;

    public ProviderWrapper2(JsonResult factoryFactory, Provider2<SdkImpressionReporter> performerProvider) {
        provider = performerProvider;
    }

    @Override
    public final Object get() {
        return new Binding(provider.get(), DirectExecutor.INSTANCE);
    }
}
