/*
 * Callback for one child of a MergingSource, identified by its index. When a child reports a
 * timeline, it checks that timeline's period against the shared period count, records an error on
 * a mismatch, and removes the child from the pending set. Once every child has reported, it
 * forwards the timeline from index 0 to the merged listener.
 */
package app.core;

public final class ChainedEmitter implements StreamCallback {
    public final int index;
    public final MergingSource state;

    public ChainedEmitter(MergingSource state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public final void onTimelineChanged(Timeline2 timeline, Object obj) {
        MergingSource source = this.state;
        int i = this.index;
        if (source.mergeError == null) {
            // The loop runs once, filling the shared period object from period 0.
            for (int j = 0; j <= 0; j++) {
                timeline.getPeriod(j, source.period, false);
            }
            int periodCount = source.periodCount;
            MergeError error;
            // The first report moves periodCount from -1 to 1; any stored count other than 1
            // records a MergeError, which stops all later reports.
            if (periodCount == -1) {
                source.periodCount = 1;
                error = null;
            } else if (periodCount != 1) {
                error = new MergeError();
            } else {
                error = null;
            }
            source.mergeError = error;
        }
        if (source.mergeError == null) {
            source.pendingSources.remove(source.sources[i]);
            if (i == 0) {
                source.primaryTimeline = timeline;
            }
            // A report that arrives after the set is already empty fires the listener again,
            // always with index 0's timeline and null as the second argument.
            if (source.pendingSources.isEmpty()) {
                source.listener.onTimelineChanged(source.primaryTimeline, null);
            }
        }
    }
}
