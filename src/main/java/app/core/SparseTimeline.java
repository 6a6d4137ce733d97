package app.core;

import android.util.SparseArray;

public final class SparseTimeline<E> {

    public final SparseArray<E> entries;
    public final EntryConsumer<E> callback;
    public int currentIndex;

    public SparseTimeline(EntryConsumer<E> callback) {
        currentIndex = -1;
        entries = new SparseArray<>();
        this.callback = callback;
    }

    /**
     * Requires at least one entry.
     */
    public final E last() {
        SparseArray<? extends E> sparseArray = entries;
        return sparseArray.valueAt(sparseArray.size() - 1);
    }

    public final void append(int timeUs, E entry) {
        // The first append starts the cursor at 0; the timeline must still be empty at that point.
        if (currentIndex == -1) {
            Checks.checkState(entries.size() == 0);
            currentIndex = 0;
        }
        if (entries.size() > 0) {
            int lastTimeUs = entries.keyAt(entries.size() - 1);
            // Times must be non-decreasing. An equal time replaces the last entry, because
            // SparseArray.append falls back to put for a key not above the last one; the callback
            // is told of the replaced entry.
            Checks.checkArgument(timeUs >= lastTimeUs);
            if (lastTimeUs == timeUs) {
                callback.accept(entries.valueAt(entries.size() - 1));
            }
        }
        entries.append(timeUs, entry);
    }

    public final E getValueAt(int timeUs) {
        // The cursor moves from its last spot, so nearby successive lookups stay cheap. Returns
        // the entry with the largest time ≤ timeUs, or the first entry if timeUs precedes them
        // all. With times 0, 100, 200, a query of 150 returns the entry at 100.
        if (currentIndex == -1) currentIndex = 0;
        while (currentIndex > 0 && timeUs < entries.keyAt(currentIndex)) currentIndex--;
        while (currentIndex < entries.size() - 1 && timeUs >= entries.keyAt(currentIndex + 1)) currentIndex++;
        return entries.valueAt(currentIndex);
    }
}
