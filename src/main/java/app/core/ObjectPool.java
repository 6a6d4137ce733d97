/*
 * Holds a fixed array of reusable object slots, all null at first, sized by the capacity given to
 * the constructor.
 */
package app.core;

/**
 * A fixed-size pool of reusable objects; the capacity is the most objects it keeps.
 */
public final class ObjectPool<T> {
    public final Object[] pool;

    public ObjectPool(int capacity) {
        this.pool = new Object[capacity];
    }
}
