package app.core;

/**
 * The app's handler of in-app message lifecycle events.
 */
public interface InAppLifecycleHandler {
}
