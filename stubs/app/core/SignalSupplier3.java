// Stand-in for the ads SDK's supplier whose value may fail to build.
package app.core;

/**
 * Supplies one value of type T, built when asked; a failure to build surfaces as InitException.
 */
public interface SignalSupplier3<T> {
    T collect() throws InitException;
}
