/*
 * Factory whose get returns the holder's value field, read afresh on each call.
 */
package app.core;

public final class FieldProvider implements Factory {
    public final SourceHolder holder;

    public FieldProvider(SourceHolder supplier) {
        this.holder = supplier;
    }

    @Override
    public final Object get() {
        return this.holder.value;
    }
}
