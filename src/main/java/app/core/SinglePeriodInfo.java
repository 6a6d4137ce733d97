/*
 * Describes a timeline with exactly one window and one period, both at index 0; any other index
 * throws IndexOutOfBoundsException. The period's uid is the shared EMPTY object, and uid lookups
 * match only that object.
 */
package app.core;

/**
 * A timeline of one window holding one period of a known duration.
 */
public final class SinglePeriodInfo extends Timeline2 {
    /** The uid of the only period. */
    public static final Object EMPTY = new Object();

    public final long durationUs;
    public final long windowDurationUs;
    /** Whether the window may still change, as a live stream's does. */
    public final boolean isDynamic;
    /** The media entry the window plays, or null. */
    public final MediaEntry mediaEntry;
    /** The live settings of the window, or null when it is not live. */
    public final LiveInfo liveInfo;

    /**
     * The one-argument form uses the same duration for period and window, is not dynamic, and has
     * no media entry or live settings.
     */
    public SinglePeriodInfo(long durationUs) {
        this(durationUs, durationUs, false, null, null);
    }

    public SinglePeriodInfo(long durationUs, long windowDurationUs, boolean isDynamic, MediaEntry mediaEntry,
            LiveInfo liveInfo) {
        this.durationUs = durationUs;
        this.windowDurationUs = windowDurationUs;
        this.isDynamic = isDynamic;
        this.mediaEntry = mediaEntry;
        this.liveInfo = liveInfo;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs) {
        if (windowIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        // Only the period range and isDynamic are written; every other Window2 field keeps
        // whatever the caller's object already held.
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        window.isDynamic = isDynamic;
        return window;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        if (periodIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        // The uid is filled in only when setIds asks for it; otherwise id is set to null.
        period.id = setIds ? EMPTY : null;
        period.windowIndex = 0;
        period.durationUs = durationUs;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Calling equals on EMPTY also handles a null uid, which gives -1.
        return EMPTY.equals(uid) ? 0 : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        if (periodIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        return EMPTY;
    }
}
