// Stand-in for the ads SDK's signal set provider.
package app.core;

import java.util.Set;
import java.util.concurrent.Executor;

/** Holds the set of signal suppliers and the executor they are collected on. */
public class SetProviderImpl<T> {
    public final Executor executor;
    public final Set suppliers;

    public SetProviderImpl(Executor executor, Set suppliers) {
        this.executor = executor;
        this.suppliers = suppliers;
    }
}
