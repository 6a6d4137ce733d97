/*
 * Factory whose get reads the holder's current value on each call.
 */
package app.core;

public final class ValueHolderSupplier implements Factory {
    public final ValueHolder holder;

    public ValueHolderSupplier(ValueHolder valueHolder) {
        this.holder = valueHolder;
    }

    @Override
    public final Object get() {
        return holder.value;
    }
}
