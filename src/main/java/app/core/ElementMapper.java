/*
 * A single generic callback; each implementation decides how one element becomes a T.
 */
package app.core;

/**
 * Turns a schema element into a value.
 */
public interface ElementMapper<T> {
    T fromInterface(Schema.Element element);
}
