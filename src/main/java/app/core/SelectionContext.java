package app.core;

/**
 * Reads the values of a parsed JSON document for the path engine and turns a selected value into
 * the type a caller asks for.
 */
public interface SelectionContext {
    /** The member names of an object in document order, the Integer indices of an array, else none. */
    Iterable<Object> keys(Object value);

    /** The member or element under a key from keys(), or null. */
    Object get(Object value, Object key);

    <T> T cast(Object value, Class<T> type);
}
