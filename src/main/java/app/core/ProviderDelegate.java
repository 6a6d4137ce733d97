/*
 * Returns the module's instance field on each call, so later changes to that field show through.
 */
package app.core;

public final class ProviderDelegate implements Factory {

    public final ProviderModule2 delegate;

    @Override
    public final Object get() {
        return this.delegate.instance;
    }

    public ProviderDelegate(ProviderModule2 delegate2) {
        this.delegate = delegate2;
    }
}
