/*
 * Holds one shared AppOpenAdTypeProvider2, created when the class is initialized.
 */
package app.core;

public final class ServiceHolder2 {
    public static final AppOpenAdTypeProvider2 INSTANCE = new AppOpenAdTypeProvider2();
}
