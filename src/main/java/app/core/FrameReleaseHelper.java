package app.core;

import android.util.Log;
import android.view.Display;

import java.util.Objects;

/** Helper class for video frame release. */
public final class FrameReleaseHelper {

    public final FrameReleaseState state;

    /**
     * @param state State for scheduling frame releases.
     */
    public FrameReleaseHelper(FrameReleaseState state) {
        this.state = state;
    }

    /** Updates the state given the display refresh rate. */
    public final void updateRefreshRate(Display display) {
        FrameReleaseState releaseState = state;
        Objects.requireNonNull(releaseState);
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            // The offset is 80% of the vsync duration.
            releaseState.vsyncOffsetNs = (releaseState.vsyncDurationNs = (long) (1E09 / refreshRate)) * 80L / 100L;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Both fields get the same sentinel when the refresh rate is unknown, so callers must
            // check before scheduling.
            releaseState.vsyncDurationNs = -9223372036854775807L;
            releaseState.vsyncOffsetNs = -9223372036854775807L;
        }
    }
}
