/*
 * Holds one SupplierFactory, created at class load and shared as a static constant.
 */
package app.core;

public final class SharedInstances3 {
    public static final SupplierFactory instance = new SupplierFactory();
}
