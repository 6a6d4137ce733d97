/*
 * Joins the items' timelines into one. The constructor records each item's uid and timeline, along
 * with the running window and period totals before it. Lookups find the item for a global index
 * with itemOf, delegate to that item's timeline with the local index, and shift the results back
 * to global indices. Period uids are Pairs of the item uid and the inner period uid, and
 * itemIndexByUid resolves them the other way. An item with no timeline counts as an empty one with
 * no windows or periods.
 */
package app.core;

import android.util.Pair;

import java.util.Collection;
import java.util.HashMap;

/**
 * The timelines of a playlist's items one after another. A period's uid pairs the item's uid with
 * the uid the period has in its item's timeline.
 */
public final class PlaylistTimeline extends Timeline2 {
    public final Object[] uids;
    public final Timeline2[] timelines;
    public final int[] firstWindowIndices;
    public final int[] firstPeriodIndices;
    public final HashMap<Object, Integer> itemIndexByUid = new HashMap<>();
    public final IndexShuffle shuffleOrder;
    public final int windowCount;
    public final int periodCount;

    public PlaylistTimeline(Collection<SourceInfo> items, IndexShuffle shuffleOrder, Object unused) {
        this.shuffleOrder = shuffleOrder;
        int size = items.size();
        uids = new Object[size];
        timelines = new Timeline2[size];
        firstWindowIndices = new int[size];
        firstPeriodIndices = new int[size];
        int index = 0;
        int windows = 0;
        int periods = 0;
        for (SourceInfo item : items) {
            Timeline2 timeline = item.timeline != null ? item.timeline : Timeline2.EMPTY;
            uids[index] = item.uid;
            timelines[index] = timeline;
            // The offsets are the totals before this item; items with 2 and 3 windows get first
            // window indices 0 and 2, and 5 windows in all.
            firstWindowIndices[index] = windows;
            firstPeriodIndices[index] = periods;
            // A duplicate uid maps to the last item that has it.
            itemIndexByUid.put(item.uid, index);
            windows += timeline.getWindowCount();
            periods += timeline.getPeriodCount();
            index++;
        }
        windowCount = windows;
        periodCount = periods;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

    @Override
    public Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs) {
        int item = itemOf(firstWindowIndices, windowIndex, true);
        timelines[item].getWindow(windowIndex - firstWindowIndices[item], window, defaultPositionProjectionUs);
        // The inner window's period range is local to its item, so it is shifted by the item's
        // first period index.
        window.firstPeriodIndex += firstPeriodIndices[item];
        window.lastPeriodIndex += firstPeriodIndices[item];
        return window;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        int item = itemOf(firstPeriodIndices, periodIndex, false);
        timelines[item].getPeriod(periodIndex - firstPeriodIndices[item], period, setIds);
        // The inner window index is local, so the item's first window index is added.
        period.windowIndex += firstWindowIndices[item];
        if (setIds) {
            // Ids become Pairs in the same shape that getUidOfPeriod returns and getIndexOfPeriod
            // accepts.
            period.id = Pair.create(uids[item], period.id);
        }
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Uids not in this Pair form, or whose item uid is unknown, are not found.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair<?, ?> pair = (Pair<?, ?>) uid;
        Integer item = itemIndexByUid.get(pair.first);
        if (item == null) {
            return -1;
        }
        int periodIndex = timelines[item].getIndexOfPeriod(pair.second);
        // An inner period that is not found stays -1; otherwise the local index is shifted to a
        // global one.
        return periodIndex == -1 ? -1 : firstPeriodIndices[item] + periodIndex;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        int item = itemOf(firstPeriodIndices, periodIndex, false);
        return Pair.create(uids[item], timelines[item].getUidOfPeriod(periodIndex - firstPeriodIndices[item]));
    }

    /** The item holding the window (or period) of the given index. */
    private int itemOf(int[] firstIndices, int index, boolean windows) {
        // A linear scan returns the first item whose range ends past the index. With window counts
        // 2, 0 and 3, index 2 passes item 0 (ends at 2) and the empty item 1 (ends at 2), and
        // lands on item 2.
        for (int i = 0; i < firstIndices.length; i++) {
            int count = windows ? timelines[i].getWindowCount() : timelines[i].getPeriodCount();
            if (index < firstIndices[i] + count) {
                return i;
            }
        }
        // Reached when the index is at or past the total count.
        throw new IndexOutOfBoundsException();
    }
}
