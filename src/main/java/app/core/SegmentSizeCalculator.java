package app.core;

import java.util.List;

public final class SegmentSizeCalculator extends TrackIndexSelection {

    public SegmentSizeCalculator(EntityKey trackGroups, int[] tracks,
                                 SegmentPolicy segmentHelper, List<ImmutableListBuilder<LongPair>> listeners,
                                 NoOpHolder2 estimator) {
        super(trackGroups, tracks, 0);
        // The copied list is discarded, so the listeners passed in are not retained by this
        // instance.
        ImmutableList.copyOf(listeners);
    }

    /**
     * Sends each listener its own increment together with the sum of all increments;
     * increments must hold at least as many entries as the listener list, or
     * indexing throws.
     */
    public static void onEvent(List<ImmutableListBuilder<LongPair>> listeners, long[] increments) {
        long total = 0;
        // With increments {3, 5}, total is 8 and listener 0 receives (8, 3).
        for (int i = 0; i < increments.length; i++) { total += increments[i]; }
        for (int i = 0; i < listeners.size(); i++) {
            ImmutableListBuilder<LongPair> el = listeners.get(i);
            if (el != null) {
                el.add(new LongPair(total, increments[i]));
            }
        }
    }
}
