/*
 * Supplies the boxed Integer -1 on every get call.
 */
package app.core;

public final class ConstantMinusOne implements FactorySupplier {
    @Override
    public final Object get() {
        return -1;
    }
}
