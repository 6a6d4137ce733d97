package app.core;

/**
 * Converts a value of type T into a string.
 */
public interface Formatter<T> {

    String format(T t);
}
