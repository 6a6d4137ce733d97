package app.core;

/**
 * Listener of a video renderer's events, handed to the renderer and its event dispatcher. The
 * dispatcher's tasks read the player adapter behind it directly.
 */
public interface VideoEventListener2 {
}
