/*
 * A single callback that receives the new Timeline2 together with its manifest object.
 */
package app.core;

/**
 * Told when a period learns its timeline, such as its duration once loading ends.
 */
public interface StreamCallback {
    void onTimelineChanged(Timeline2 timeline, Object manifest);
}
