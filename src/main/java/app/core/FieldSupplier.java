/*
 * Supplies, on each get call, the current component field of the held ErrorReporting object.
 */
package app.core;

public final class FieldSupplier implements Factory {
    public final ErrorReporting holder;

    public FieldSupplier(ErrorReporting holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.component;
    }
}
