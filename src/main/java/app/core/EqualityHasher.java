/*
 * Subclasses supply hash and equivalent. areEqual is a final alias for equivalent. A consistent
 * pair must give equal hashes to equivalent elements.
 */
package app.core;

/**
 * Hash and equality taken from outside the elements, for hash containers that compare keys by a
 * rule of their own.
 */
public abstract class EqualityHasher<T> {
    public abstract int hash(T obj);

    public abstract boolean equivalent(T a, T b);

    public final boolean areEqual(T a, T b) {
        return equivalent(a, b);
    }
}
