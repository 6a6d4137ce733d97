package app.core;

/**
 * The state of the push client's location fetch that a timeout check reads.
 */
public final class LocationStatus {
}
