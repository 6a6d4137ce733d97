package app.core;

/**
 * A provider of T; of wraps a fixed value.
 */
public interface ValueProvider<T> extends Provider2<T> {
    static <T> ValueProvider<T> of(T value) {
        return () -> value;
    }
}
