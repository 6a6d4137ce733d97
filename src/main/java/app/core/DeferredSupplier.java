/*
 * On each get, submits a new DeferredTask2 built from the holder and source to the holder's
 * executor and returns what submit returns. A null source fails before anything is submitted.
 */
package app.core;

import java.util.Objects;

public final class DeferredSupplier implements ValueSupplier {
    public final SourceComponent source;
    public final ComponentHolder holder;

    @Override
    public final Object get() {
        SourceComponent source = this.source;
        ComponentHolder holder = this.holder;
        Objects.requireNonNull(source);
        return holder.executor.submit(new DeferredTask2(holder, source));
    }

    public DeferredSupplier(SourceComponent source, ComponentHolder holder) {
        this.source = source;
        this.holder = holder;
    }
}
