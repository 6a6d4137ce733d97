/*
 * Each get call fetches a fresh value from the injected provider and wraps it in a new
 * ProviderImpl.
 */
package app.core;

public final class ProviderFactory10 implements Factory {
    public final Provider2<TypeProvider> provider;

    @Override
    public final Object get() {
        return new ProviderImpl(this.provider.get());
    }

    public ProviderFactory10(Provider2<TypeProvider> provider2) {
        this.provider = provider2;
    }
}
