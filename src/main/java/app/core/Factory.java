package app.core;

/**
 * An unscoped provider: each get runs the binding's construction again.
 */
public interface Factory<T> extends Provider<T> {
}
