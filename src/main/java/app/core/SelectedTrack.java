package app.core;

/**
 * The tracks chosen from one track group for one renderer.
 */
public interface SelectedTrack {
    /** Called when the selection starts being used by the period that loads. */
    void enable();

    /** Called when the selection stops being used by the period that loads. */
    void disable();
}
