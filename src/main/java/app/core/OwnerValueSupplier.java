/*
 * Reads the owner's value field afresh on every get() instead of caching it.
 */
package app.core;

public final class OwnerValueSupplier implements ValueSupplier
{
    public final ValueHolder owner;
    
    @Override
    public final Object get() {
        return this.owner.value;
    }
    
    public OwnerValueSupplier(final ValueHolder owner) {
        this.owner = owner;
    }
}
