/*
 * Models a timeline of windows, each covering a run of periods from firstPeriodIndex to
 * lastPeriodIndex. Subclasses supply the counts and fill Window2 and Period objects that the
 * caller owns and reuses. Navigation moves between windows by repeat mode and between periods
 * across window boundaries. A position inside a window is turned into a period uid plus an offset
 * within that period. Equality and hashing compare every window and period in index order.
 */
package app.core;

import android.util.Log;
import android.util.Pair;

import java.util.Objects;

public abstract class Timeline2 {
    public static final Timeline2 EMPTY = new EmptyTimeline2();

    public abstract int getIndexOfPeriod(Object obj);

    public abstract Period getPeriod(int i, Period period, boolean z);

    public abstract int getPeriodCount();

    public abstract Object getUidOfPeriod(int i);

    public abstract Window2 getWindow(int i, Window2 window, long j);

    public abstract int getWindowCount();

    public int getFirstWindowIndex(boolean isShuffled) {
        if (isEmpty()) {
            return -1;
        }
        return 0;
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * Mode 0 stops after the last window, mode 1 repeats the current window, mode 2 wraps to the
     * first window, and any other mode throws; with three windows, index 2 gives -1, 2 and 0
     * respectively.
     */
    public int getNextIndexByRepeatMode(int currentIndex, int repeatMode, boolean isShuffled) {
        if (repeatMode != 0) {
            if (repeatMode != 1) {
                if (repeatMode != 2) {
                    throw new IllegalStateException();
                }
                return currentIndex == getLastWindowIndex(isShuffled) ? getFirstWindowIndex(isShuffled) : currentIndex + 1;
            }
            return currentIndex;
        }
        return currentIndex == getLastWindowIndex(isShuffled) ? -1 : currentIndex + 1;
    }

    /**
     * Inside a window the next period is periodIndex + 1; only the window's last period jumps to
     * the first period of the next window that the repeat mode picks, or gives -1. For a window
     * over periods 3 to 5, period 4 gives 5.
     */
    public final int getNextPeriodIndex(int periodIndex, Period period, Window2 window, int repeatMode, boolean isShuffled) {
        int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
        if (getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
            int nextWindowIndex = getNextIndexByRepeatMode(windowIndex, repeatMode, isShuffled);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
        }
        return periodIndex + 1;
    }

    /**
     * Returns i - 1, or -1 when i equals the first unshuffled window index; repeatMode and
     * isShuffled are not consulted.
     */
    public int getPreviousPeriodIndex(int i, int repeatMode, boolean isShuffled) {
        if (i == getFirstWindowIndex(false)) {
            return -1;
        }
        return i - 1;
    }

    public int getLastWindowIndex(boolean isShuffled) {
        if (isEmpty()) {
            return -1;
        }
        return getWindowCount() - 1;
    }

    public Period getPeriodByUid(Object obj, Period period) {
        int indexOfPeriod = getIndexOfPeriod(obj);
        return getPeriod(indexOfPeriod, period, true);
    }

    /**
     * Each side gets its own scratch window and period, so filling one side never overwrites the
     * object being compared from the other.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline2)) {
            return false;
        }
        Timeline2 timeline = (Timeline2) obj;
        if (timeline.getWindowCount() != getWindowCount() || timeline.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        Window2 window = new Window2();
        Period period = new Period();
        Window2 window2 = new Window2();
        Period period2 = new Period();
        for (int i = 0; i < getWindowCount(); i++) {
            if (!getWindow(i, window, 0L).equals(timeline.getWindow(i, window2, 0L))) {
                return false;
            }
        }
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            if (!getPeriod(i2, period, true).equals(timeline.getPeriod(i2, period2, true))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Seeds with 217 plus the window count, folds in each window hash with factor 31, and then
     * does the same for periods; an empty timeline gives 0 + 217 * 31 = 6727.
     */
    @Override
    public final int hashCode() {
        Window2 window = new Window2();
        Period period = new Period();
        int windowCount = getWindowCount() + 217;
        for (int i = 0; i < getWindowCount(); i++) {
            windowCount = (windowCount * 31) + getWindow(i, window, 0L).hashCode();
        }
        int periodCount = getPeriodCount() + (windowCount * 31);
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            periodCount = (periodCount * 31) + getPeriod(i2, period, true).hashCode();
        }
        return periodCount;
    }

    public final Pair<Object, Long> getPeriodPosition(Window2 window, Period period, int windowIndex, long windowPositionUs) {
        Pair<Object, Long> periodPositionUs = getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L);
        Objects.requireNonNull(periodPositionUs);
        return periodPositionUs;
    }

    /**
     * Walks from the window's first period, subtracting each known duration the position reaches
     * past, and returns the uid of the period it lands in with the remaining offset; with periods
     * of 10 and 20 µs, position 25 gives the second period and offset 15.
     */
    public final Pair<Object, Long> getPeriodPositionUs(Window2 window, Period period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        AppUtils.checkIndexBounds(windowIndex, getWindowCount());
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        // -9223372036854775807L marks an unset position
        if (windowPositionUs == -9223372036854775807L) {
            Objects.requireNonNull(window);
            windowPositionUs = 0;
        }
        int i = window.firstPeriodIndex;
        getPeriod(i, period, false);
        // The loop stops at the window's last period, at position 0, or at a period of unknown
        // duration, so any excess stays with that period.
        while (true) {
            int i2 = window.lastPeriodIndex;
            if (i >= i2) {
                break;
            }
            Objects.requireNonNull(period);
            if (windowPositionUs == 0) {
                break;
            }
            // Moves past the current period only when the position lies beyond its known duration,
            // making the position relative to the next period.
            long periodDurationUs = period.durationUs;
            if (periodDurationUs == -9223372036854775807L || windowPositionUs < periodDurationUs) {
                break;
            }
            windowPositionUs -= periodDurationUs;
            int i3 = i + 1;
            Period period2 = getPeriod(i3, period, false);
            Objects.requireNonNull(period2);
            if (windowPositionUs < 0) {
                break;
            }
            i = i3;
        }
        getPeriod(i, period, true);
        Objects.requireNonNull(period);
        long j = period.durationUs;
        // A known duration caps the offset just inside the period: duration 20 and offset 25 give
        // 19. The result is then floored at 0.
        if (j != -9223372036854775807L) {
            windowPositionUs = Math.min(windowPositionUs, j - 1);
        }
        long max = Math.max(0L, windowPositionUs);
        if (max == 9) {
            Log.e("XXX", "YYY");
        }
        Objects.requireNonNull(period.id);
        return Pair.create(period.id, Long.valueOf(max));
    }
}
