package app.core;

/** Holds a position. */
public final class PositionHolder {
    /**
     * Plain mutable field with no synchronization; callers coordinate access.
     */
    public long position;
}
