/*
 * Factory whose get returns the TaskHolder2's value field as it stands at call time, not at
 * construction.
 */
package app.core;

public final class FieldProvider4 implements Factory {

    public final TaskHolder2 source;

    @Override
    public final Object get() {
        return this.source.value;
    }

    public FieldProvider4(final TaskHolder2 e) {
        this.source = e;
    }
}
