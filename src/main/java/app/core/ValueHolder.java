/*
 * Supplier that returns the same object, fixed at construction, on every get call.
 */
package app.core;

public final class ValueHolder implements Supplier {

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
