/*
 * Checked exception whose message reports the play-state delta as expected and the audio timestamp
 * delta as the value got.
 */
package app.core;

public final class AudioTimestampException extends Exception {

    public AudioTimestampException(long audioTimestampDelta, long playStateDelta) {
        super("Unexpected audio track timestamp discontinuity: expected " + playStateDelta + ", got " + audioTimestampDelta);
    }
}
