package app.core;

/**
 * The tracks chosen from one track group for one renderer.
 */
public interface SelectedTrack {
}
