/*
 * Exposes a SharedSupplier's instance field through InstanceSource, reading it fresh on each get.
 */
package app.core;

public final class SupplierAdapter implements InstanceSource {
    public final SharedSupplier source;

    @Override
    public final Object get() {
        return this.source.instance;
    }

    public SupplierAdapter(final SharedSupplier source) {
        this.source = source;
    }
}
