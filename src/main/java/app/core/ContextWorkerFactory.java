/*
 * Dagger-style factory that assembles a ContextWorker from four providers. Nothing is cached, so
 * each call to get() builds a new worker with whatever the providers currently return.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextWorkerFactory implements Factory {
    public final Provider2<ComponentSource> componentSourceSupplier;
    public final Provider2<Context> contextSupplier;
    public final Provider2<Executor> executorSupplier;
    public final Provider2<ClockSource> clockSupplier;

    public ContextWorkerFactory(Provider2<ComponentSource> componentSourceSupplier, Provider2<Context> contextSupplier, Provider2<Executor> executorSupplier, Provider2<ClockSource> clockSupplier) {
        this.componentSourceSupplier = componentSourceSupplier;
        this.contextSupplier = contextSupplier;
        this.executorSupplier = executorSupplier;
        this.clockSupplier = clockSupplier;
    }

    @Override
    public final Object get() {
        // The providers are read in the order the ContextWorker constructor takes them: component
        // source, context, executor, clock.
        return new ContextWorker(this.componentSourceSupplier.get(), this.contextSupplier.get(), this.executorSupplier.get(), this.clockSupplier.get());
    }
}
