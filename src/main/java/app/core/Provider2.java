/*
 * Generic supplier contract; each implementation decides whether get returns a fresh object or a
 * shared one.
 */
package app.core;

/**
 * Supplies an instance of T each time get is called; the provider type that injected fields hold.
 */
public interface Provider2<T> {
    T get();
}
