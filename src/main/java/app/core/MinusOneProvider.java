/*
 * Shared stateless supplier whose get always returns the boxed Integer -1.
 */
package app.core;

public final class MinusOneProvider implements FactorySupplier {
    public static final FactorySupplier instance = new MinusOneProvider();

    @Override
    public final Object get() {
        return -1;
    }
}
