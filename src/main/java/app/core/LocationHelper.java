/*
 * Keeps the fetch state in static fields, so every caller shares one running flag and one state
 * code. setState stores any code without checking it, and only TIMED_OUT is named here.
 */
package app.core;

/**
 * The push client's location fetch: whether it is running and how the last one ended.
 */
public final class LocationHelper {
    /** The fetch ended because the location service did not answer in time. */
    public static final int TIMED_OUT = 1;

    public static boolean running;
    public static int state;

    private LocationHelper() {
    }

    /** Stops the running fetch. */
    public static void stop() {
        running = false;
    }

    public static void setState(int newState) {
        state = newState;
    }
}
