// Stand-in for the ads SDK's value applier interface (not in the first commit).
package app.core;

/** Applies itself to one value. */
public interface Applier<T> {
    void apply(T value);
}
