/*
 * Settable future that also keeps a value, given at construction, in a final field.
 */
package app.core;

public final class ValueFuture<T> extends SettableFuture<T> {
    public final T value;

    public ValueFuture(final T obj) {
        super();
        this.value = obj;
    }
}
