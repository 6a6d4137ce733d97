package app.core;

/**
 * Marks a strategy object; it declares no methods.
 */
public interface Strategy {
}
