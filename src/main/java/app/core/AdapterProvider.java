/*
 * Supplies AdapterSignal values asynchronously: each get() submits a new AdapterSignalCallable,
 * bound to this provider, to the stored executor and returns its future.
 */
package app.core;

import android.content.Context;

public final class AdapterProvider implements SignalSupplier<AdapterSignal>
{
    public final ListenableExecutorService factory;
    
    @Override
    public final ListenableFuture<AdapterSignal> get() {
        return this.factory.submitCallable(new AdapterSignalCallable(this));
    }
    
    public AdapterProvider(final Context context, final ListenableExecutorService factory) {
        this.factory = factory;
    }
}
