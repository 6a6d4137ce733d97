package app.core;

/**
 * Told about the entries a sparse timeline drops when a later entry takes their place.
 */
public interface EntryConsumer<E> {
    void accept(E entry);
}
