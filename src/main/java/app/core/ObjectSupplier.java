package app.core;

/** Supplier implementation that returns an Object. */
public final class ObjectSupplier implements Factory {
    @Override
    public final Object get() {
        return new SuppliedValue();
    }
}
