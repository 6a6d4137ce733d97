/*
 * Wraps another Timeline2 and forwards every query to it unchanged.
 */
package app.core;

public class ForwardingTimeline extends Timeline2 {
    public final Timeline2 timeline;

    public ForwardingTimeline(Timeline2 timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }

    @Override
    public final int getNextIndexByRepeatMode(int index, int mode, boolean enabled) {
        return this.timeline.getNextIndexByRepeatMode(index, mode, enabled);
    }

    @Override
    public final int getLastWindowIndex(boolean enabled) {
        return this.timeline.getLastWindowIndex(enabled);
    }

    @Override
    public final int getFirstWindowIndex(boolean enabled) {
        return this.timeline.getFirstWindowIndex(enabled);
    }

    /**
     * Left non-final, together with getPeriod, getIndexOfPeriod and getUidOfPeriod, so a subclass
     * can adjust window and period data while the index and count queries stay fixed to the
     * wrapped timeline.
     */
    @Override
    public Window2 getWindow(int index, Window2 window, long defaultPositionProjectionUs) {
        return this.timeline.getWindow(index, window, defaultPositionProjectionUs);
    }

    @Override
    public Period getPeriod(int index, Period period, boolean setIds) {
        return this.timeline.getPeriod(index, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        // The returned period index comes straight from the wrapped timeline, so a subclass that
        // changes period uids in getUidOfPeriod must keep this lookup in step.
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override
    public final int getPreviousPeriodIndex(int index, int mode, boolean enabled) {
        // Delegates with the given mode and flag.
        return this.timeline.getPreviousPeriodIndex(index, mode, enabled);
    }

    @Override
    public Object getUidOfPeriod(int index) {
        return this.timeline.getUidOfPeriod(index);
    }
}
