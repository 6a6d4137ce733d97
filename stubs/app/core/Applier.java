// Stand-in for the ads SDK's value applier interface.
package app.core;

/** Applies itself to one value. */
public interface Applier<T> {
    void apply(T value);
}
