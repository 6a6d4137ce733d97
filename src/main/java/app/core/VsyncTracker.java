/*
 * Derives vsync timing from the default display's refresh rate and checks whether a timestamp has
 * drifted from frame time. The constructor fixes the frame period and a jitter threshold at 80% of
 * it. When no display is available, it sets both to -1 and leaves the clock null.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

@TargetApi(16)
public final class VsyncTracker {
    public final ChoreographerFrameClock timingMode;
    public final long jitterThresholdNs;
    public final boolean hasRefreshRate;

    public final long framePeriodNs;
    public long lastTimestampNs;
    public long timeOffset;
    public boolean isCapturing;
    public long minDeltaNs;
    public long maxDeltaNs;
    public long lastEventNs;
    public long lastFrameNs;

    public VsyncTracker(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService("window");
        double refreshRate = manager.getDefaultDisplay() != null ? manager.getDefaultDisplay().getRefreshRate() : -1.0;
        this.hasRefreshRate = refreshRate != -1;

        long threshold;
        if (this.hasRefreshRate) {
            this.timingMode = ChoreographerFrameClock.INSTANCE;
            // At 60 Hz the period is 1e9 / 60, about 16,666,666 ns, and the threshold is about
            // 13,333,333 ns.
            this.framePeriodNs = (long) (1000000000 / refreshRate);
            threshold = this.framePeriodNs * 80 / 100;
        } else {
            this.timingMode = null;
            threshold = -1;
            this.framePeriodNs = -1;
        }

        this.jitterThresholdNs = threshold;
    }

    public final boolean isOutOfSync(long timestampNs, long frameNs) {
        // Reports out of sync when the frame time past timeOffset and the timestamp past
        // lastTimestampNs differ by more than 20,000,000 ns, which is 20 ms.
        return Math.abs(frameNs - this.timeOffset - (timestampNs - this.lastTimestampNs)) > 20000000;
    }
}
