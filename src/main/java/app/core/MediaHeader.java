/*
 * Holds the two values; duration in seconds is duration divided by timescale, so 90000 units at a
 * timescale of 30000 is 3 seconds.
 */
package app.core;

/** The movie header box of an MP4 file: the movie's time scale and its duration in that scale. */
public final class MediaHeader extends Box {
    /** Units per second. */
    public final long timescale;
    /** Duration in {@link #timescale} units. */
    public final long duration;

    public MediaHeader(int type, long timescale, long duration) {
        super(type);
        this.timescale = timescale;
        this.duration = duration;
    }
}
