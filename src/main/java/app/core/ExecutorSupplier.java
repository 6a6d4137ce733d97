/*
 * Each get call returns a new single-thread executor wrapped in WrappedExecutor; Holder keeps one
 * shared supplier.
 */
package app.core;

import java.util.concurrent.Executors;

public final class ExecutorSupplier implements Supplier
{
    @Override
    public Object get() {
        return new WrappedExecutor(Executors.newSingleThreadExecutor());
    }

    public static final class Holder {
        public static final ExecutorSupplier INSTANCE = new ExecutorSupplier();
    }
}
