/*
 * Produces a new PendingResultHolder on every get call.
 */
package app.core;

public final class SupplierFactory implements Factory {

    @Override
    public final Object get() {
        return new PendingResultHolder();
    }
}
