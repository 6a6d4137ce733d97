/*
 * A holder of static factory methods that cannot be instantiated.
 */
package app.core;

import android.os.SystemClock;

/** Builds the player's playback errors. */
public final class PlaybackErrors {
    private PlaybackErrors() {
    }

    /** An unexpected playback error with its cause and error code. */
    public static CodedException createForRenderer(Exception cause, int errorCode) {
        // The timestamp comes from SystemClock.elapsedRealtime, the monotonic time since boot, so
        // changes to the wall clock do not move it.
        return new CodedException("Unexpected runtime error", cause, errorCode, SystemClock.elapsedRealtime());
    }
}
