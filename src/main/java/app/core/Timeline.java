/*
 * Abstract indexed sequence of windows and periods, with a shared EMPTY instance. Subclasses
 * supply counts, lookups and the unchecked window fill, and the final helpers are built on those.
 */
package app.core;

public abstract class Timeline {
    public static final Timeline EMPTY = new EmptyTimeline();

    public abstract int getIndexOfPeriod(Object uid);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public abstract int getWindowCount();

    public abstract TimestampHolder getWindowUnchecked(int windowIndex, TimestampHolder window, boolean defaultPositionProjection, long defaultPositionUs);

    /**
     * Fills window with no position projection and a default position of 0.
     */
    public final TimestampHolder getWindow(int windowIndex, TimestampHolder window) {
        return getWindowUnchecked(windowIndex, window, false, 0L);
    }

    /**
     * First fills period for windowIndex and window for window 0. Any nonzero index returns index
     * + 1 without a bound check. From 0, repeat mode 0 gives -1 for a single window, mode 2 gives
     * 0, mode 1 always gives 0, and unknown modes throw. Otherwise window is filled with the
     * chosen window and 0 is returned; for example, two windows in mode 0 fill window 1.
     */
    public final int getNextWindowIndex(int windowIndex, TimedEntry period, TimestampHolder window, int repeatMode) {
        getPeriod(windowIndex, period, false);
        getWindow(0, window);
        if (windowIndex != 0) {
            return windowIndex + 1;
        }
        int nextWindowIndex;
        switch (repeatMode) {
            case 0:
                if ((getWindowCount() - 1) == 0) {
                    nextWindowIndex = -1;
                } else {
                    nextWindowIndex = 1;
                }
                break;
            case 1:
                nextWindowIndex = 0;
                break;
            case 2:
                if ((getWindowCount() - 1) == 0) {
                    nextWindowIndex = 0;
                } else {
                    nextWindowIndex = 1;
                }
                break;
            default:
                throw new IllegalStateException();
        }
        if (nextWindowIndex == -1) {
            return -1;
        }
        getWindow(nextWindowIndex, window);
        return 0;
    }

    public abstract int getPeriodCount();

    public abstract TimedEntry getPeriod(int periodIndex, TimedEntry period, boolean setIds);
}
