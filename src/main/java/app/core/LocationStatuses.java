/*
 * Made once when the class loads and shared by all callers.
 */
package app.core;

/**
 * Holds the push client's one location status.
 */
public final class LocationStatuses {
    public static final LocationStatus STATUS = new LocationStatus();

    private LocationStatuses() {
    }
}
