/*
 * Represents a timeline with no windows or periods: both counts are zero, and every index lookup
 * throws IndexOutOfBoundsException.
 */
package app.core;

public final class EmptyTimeline extends Timeline {
    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final TimedEntry getPeriod(int index, TimedEntry period, boolean flag) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final TimestampHolder getWindowUnchecked(int index, TimestampHolder window, boolean flag, long offset) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // No object can match a period here, so the lookup reports -1 for any argument.
        return -1;
    }
}
