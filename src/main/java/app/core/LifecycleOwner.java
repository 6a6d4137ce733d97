/*
 * Exposes one lifecycle object through a single getter.
 */
package app.core;

/**
 * Something with a {@link Lifecycle}.
 */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
