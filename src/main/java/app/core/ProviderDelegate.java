package app.core;

/**
 * Reads the module's instance on every call, so later changes to it are seen.
 */
public final class ProviderDelegate implements Factory {

    public final ProviderModule delegate;

    @Override
    public final Object get() {
        return this.delegate.instance;
    }

    public ProviderDelegate(ProviderModule delegate2) {
        this.delegate = delegate2;
    }
}
