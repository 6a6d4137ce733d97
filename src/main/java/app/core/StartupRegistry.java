/*
 * A non-instantiable container for the startup types: Stage has the single value STARTUP,
 * LifecycleInfo carries no fields, and a Callback reports its stage and accepts a LifecycleInfo.
 */
package app.core;

/**
 * The types a startup step is registered with: the stage it runs in, the lifecycle it is given
 * and its callback.
 */
public final class StartupRegistry {
    private StartupRegistry() {
    }

    /** The stage of the start a callback belongs to. */
    public enum Stage { STARTUP }

    /** The lifecycle published to a callback. */
    public static final class LifecycleInfo {
    }

    /** Told the lifecycle of its stage. */
    public interface Callback {
        void onLifecycle(LifecycleInfo lifecycle);

        Stage getStage();
    }
}
