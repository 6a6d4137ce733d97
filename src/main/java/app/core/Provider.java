package app.core;

/**
 * The injection framework's own provider type; every Provider is also a Provider2.
 */
public interface Provider<T> extends Provider2<T> {
}
