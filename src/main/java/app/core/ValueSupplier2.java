/*
 * Holds a registry and a key and defers the lookup to get, so no result is cached and each call
 * reflects the store's current content.
 */
package app.core;

/**
 * Supplies a value by looking up a fixed key in the registry's store each time get is called.
 */
public final class ValueSupplier2 implements ValueSupplier {
    public final ValueRegistry source;
    public final LookupKey key;

    public ValueSupplier2(ValueRegistry source, LookupKey key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object get() {
        ValueRegistry owner = this.source;
        LookupKey k = this.key;
        return owner.store.lookup(k);
    }
}
