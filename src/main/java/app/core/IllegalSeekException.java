/*
 * Carries the timeline on which a seek was refused, so the code that catches it can inspect it.
 */
package app.core;

/**
 * Thrown when a seek is asked for on a timeline that has no window to seek in.
 */
public final class IllegalSeekException extends IllegalStateException {
    public final Timeline timeline;

    public IllegalSeekException(Timeline timeline) {
        this.timeline = timeline;
    }
}
