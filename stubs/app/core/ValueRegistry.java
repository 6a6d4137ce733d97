// Stand-in for the ads SDK's registry whose store holds values under lookup keys.
package app.core;

/** Holds the store that ValueSupplier2 looks its key up in. */
public final class ValueRegistry {
    public final ValueStore store;

    public ValueRegistry(ValueStore store) {
        this.store = store;
    }
}
