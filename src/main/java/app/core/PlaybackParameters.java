package app.core;

public final class PlaybackParameters {

    /**
     * The default parameters: speed 1 and pitch 1.
     */
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

    /**
     * The speed factor.
     */
    public final float speed;
    /**
     * The pitch factor.
     */
    public final float pitch;

    /**
     * The speed multiplied by 1000, rounded.
     */
    public final int speedMillis;

    /**
     * Creates new playback parameters with the given speed and pitch factor.
     *
     * @param speed The speed factor; must be positive.
     * @param pitch The pitch factor; must be positive.
     */
    public PlaybackParameters(float speed, float pitch) {
        Checks.checkArgument(speed > 0);
        Checks.checkArgument(pitch > 0);
        this.speed = speed;
        this.pitch = pitch;
        // Example: speed 1.2345 gives 1234.5, which rounds to 1235.
        this.speedMillis = Math.round(speed * 1000f);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlaybackParameters other = (PlaybackParameters) o;
        // Compares with ==, so NaN is never equal, while 0 and -0 compare equal even though
        // hashCode gives them different bits.
        return speed == other.speed && pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Hashes the raw float bits so that identical values always produce the same hash.
        result = 31 * result + Float.floatToRawIntBits(speed);
        result = 31 * result + Float.floatToRawIntBits(pitch);
        return result;
    }

    @Override
    public String toString() {
        // Prints both factors rounded to two decimals, so distinct values can print the same.
        return BuildInfo.format("PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
    }

}
