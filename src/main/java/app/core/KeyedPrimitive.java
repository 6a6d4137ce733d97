package app.core;

/**
 * A primitive whose output is tagged with the identifier of the key that made it.
 */
public interface KeyedPrimitive {
}
