/*
 * Fills the caller's window or period from the wrapped timeline, then sets its flagged field and
 * returns that same object.
 */
package app.core;

/** Timeline that marks every window and period it returns as flagged. */
public final class WindowFlaggingTimeline extends ForwardingTimeline {
    public WindowFlaggingTimeline(Timeline2 timeline) { super(timeline); }

    @Override
    public final Window2 getWindow(int index, Window2 window, long position) {
        // The wrapped timeline writes into the passed object, so setting the flag afterwards
        // overrides any value it wrote.
        timeline.getWindow(index, window, position);
        window.flagged = true;
        return window;
    }

    @Override
    public final Period getPeriod(int index, Period period, boolean flag) {
        timeline.getPeriod(index, period, flag);
        period.flagged = true;
        return period;
    }
}
