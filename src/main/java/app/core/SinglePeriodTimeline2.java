/*
 * Timeline with exactly one window and one period, both lasting the duration given at
 * construction. The lookups check the index against a count of one, then fill the caller's holder
 * and return that same object. The period is identified by a UID shared by every instance.
 */
package app.core;

public final class SinglePeriodTimeline2 extends Timeline {

    public final long periodDurationUs;
    public final long windowDurationUs;

    /**
     * Because it is static, getIndexOfPeriod returns 0 for this UID on every
     * SinglePeriodTimeline2.
     */
    public static final Object UID = new Object();

    public SinglePeriodTimeline2(final long durationUs) {
        this.periodDurationUs = durationUs;
        this.windowDurationUs = durationUs;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final TimestampHolder getWindowUnchecked(final int windowIndex, final TimestampHolder window, final boolean setTag, final long positionProjectionUs) {
        ParcelReader.checkIndex(windowIndex, 1);
        window.timestamp = this.windowDurationUs;
        return window;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final TimedEntry getPeriod(final int periodIndex, final TimedEntry period, final boolean setIds) {
        ParcelReader.checkIndex(periodIndex, 1);
        Object uid = null;
        // When setIds is false, value and tag are overwritten with null rather than left as they
        // were.
        if (setIds) {
            uid = SinglePeriodTimeline2.UID;
        }
        period.value = uid;
        period.tag = uid;
        period.timestamp = this.periodDurationUs;
        return period;
    }

    @Override
    public final int getIndexOfPeriod(final Object o) {
        // Null or any other object gives -1.
        return SinglePeriodTimeline2.UID.equals(o) ? 0 : -1;
    }
}
