/*
 * A static holder: publishers set lifecycle and initialized, and update copies lifecycle into
 * current only after initialization. Before that, update changes nothing and current keeps its
 * earlier value.
 */
package app.core;

/**
 * Holds the startup lifecycle published to it; once initialized, an update applies the published
 * lifecycle.
 */
public final class StartupController {
    public static StartupRegistry.LifecycleInfo lifecycle;
    public static boolean initialized;
    /** The lifecycle the last update applied. */
    public static StartupRegistry.LifecycleInfo current;

    private StartupController() {
    }

    public static void update() {
        if (initialized) {
            current = lifecycle;
        }
    }
}
