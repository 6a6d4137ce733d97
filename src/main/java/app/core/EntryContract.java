package app.core;

/**
 * Marks the entry types; it declares no methods.
 */
public interface EntryContract {
}
