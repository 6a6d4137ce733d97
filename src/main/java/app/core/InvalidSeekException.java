/*
 * Unchecked error that carries the timeline in which positioning failed, so a handler can read it
 * from the field.
 */
package app.core;

/** Thrown when a playlist cannot be positioned in the given timeline. */
public final class InvalidSeekException extends IllegalStateException {
    public final Timeline2 timeline;

    public InvalidSeekException(Timeline2 timeline) {
        this.timeline = timeline;
    }
}
