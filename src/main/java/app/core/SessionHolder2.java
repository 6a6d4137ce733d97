package app.core;

/**
 * The owner a loader's cleanup task releases once the loader has shut down.
 */
public interface SessionHolder2 {
}
