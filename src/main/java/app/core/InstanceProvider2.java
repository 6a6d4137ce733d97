/*
 * Supplies the registry it was built with, the same object on every get call.
 */
package app.core;

public final class InstanceProvider2 implements ValueSupplier {
    public final ComponentRegistry registry;

    public InstanceProvider2(ComponentRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object get() {
        return registry;
    }
}
