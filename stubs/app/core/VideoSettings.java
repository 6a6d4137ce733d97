// Stand-in for the ads SDK's video options of an ad request.
package app.core;

/** The video options of an ad request. */
public final class VideoSettings {
    public Boolean active;
    public boolean muted;
    public float volume;

    /** Whether the option is on; the given default while it is unset. */
    public boolean isActive(boolean defaultValue) {
        return active != null ? active : defaultValue;
    }

    public boolean isMuted() {
        return muted;
    }

    public float getVolume() {
        return volume;
    }
}
