// Stand-in for the ads SDK's audio focus helper of its video views.
package app.core;

/** The audio state of a video view: volume, mute, and whether it wants and holds audio focus. */
public class VideoAudioFocus {
    public float volume = 1.0f;
    public boolean muted;
    public boolean wantsFocus;
    public boolean hasFocus;

    /** Holds focus while it is wanted. */
    public void updateFocus() {
        hasFocus = wantsFocus;
    }

    /** Gives focus up. */
    public void release() {
        wantsFocus = false;
        hasFocus = false;
    }
}
