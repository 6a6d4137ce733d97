package app.core;

public final class InstanceProvider implements ValueSupplier {
    public final ComponentRegistry registry;

    public InstanceProvider(ComponentRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object get() {
        return registry;
    }
}
