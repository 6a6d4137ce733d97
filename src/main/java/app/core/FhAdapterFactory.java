/*
 * Builds a new FhAdapter on each get. The context and FhProvider come from the two providers at
 * call time, not at construction.
 */
package app.core;

import android.content.Context;

public final class FhAdapterFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<FhProvider> fhProvider;

    public FhAdapterFactory(Provider2<Context> contextProvider, Provider2<FhProvider> fhProvider) {
        this.contextProvider = contextProvider;
        this.fhProvider = fhProvider;
    }

    @Override
    public final Object get() {
        return new FhAdapter(contextProvider.get(), fhProvider.get());
    }
}
