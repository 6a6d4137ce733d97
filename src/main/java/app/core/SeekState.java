/*
 * Mutable seek bookkeeping with two ranges; emptiness is judged by the primary range alone.
 */
package app.core;

public final class SeekState {
    public boolean looping;
    public int currentIndex;
    public Range primaryRange = new Range();
    public Range secondaryRange = new Range();
    /**
     * Starts at Long.MIN_VALUE + 1 until a caller sets it.
     */
    public long timeoutUs = -9223372036854775807L;

    public final boolean isEmpty() {
        return this.primaryRange.isEmpty();
    }
}
