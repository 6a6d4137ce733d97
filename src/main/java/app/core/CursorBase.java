/*
 * Pulls items lazily from the owner into a list that only grows, so fetched indexes stay valid;
 * fetching stops for good once the end item (type -1) is read. Subclasses decide movement through
 * nextIndex and getItem, and ensureInitialized must run before position is used.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A buffered stream of items read from a {@link TimelineOwner}: items are fetched on demand into
 * {@link #items} up to and including the end item (kind -1), and {@link #position} is the
 * current index.
 */
public abstract class CursorBase {
    public final TimelineOwner owner;
    public final List<TimelineItem> items = new ArrayList<>(100);
    public int position = -1;
    public boolean fetchedEnd;

    public CursorBase(TimelineOwner owner) {
        this.owner = owner;
    }

    /** The item at the offset from the current position. */
    public abstract TimelineItem getItem(int offset);

    /** The index the cursor moves to from the given one. */
    public abstract int nextIndex(int currentIndex);

    /** On first use, fetches the first item and moves to the first index. */
    public void ensureInitialized() {
        if (position == -1) {
            ensureAvailable(0);
            position = nextIndex(0);
        }
    }

    /** Fetches items until index i exists; false when the end came first. */
    public boolean ensureAvailable(int i) {
        // Example: with 3 items and i = 5, n is 3; if the end item arrives on the second fetch,
        // fetch returns 2 and this returns false.
        int n = i - items.size() + 1;
        if (n > 0) {
            return fetch(n) >= n;
        }
        return true;
    }

    /** Fetches up to n more items; returns how many were added. */
    public int fetch(int n) {
        if (fetchedEnd) {
            return 0;
        }
        for (int i = 0; i < n; i++) {
            TimelineItem item = owner.getItem();
            items.add(item);
            // The end item is kept in the list and nothing is added after it, so once fetchedEnd
            // is set the last index holds the end item.
            if (item.getType() == -1) {
                fetchedEnd = true;
                return i + 1;
            }
        }
        return n;
    }

    public int size() {
        return items.size();
    }

    /** The first index from i whose item is in the group, or the end item's index. */
    public int findNextIndex(int i, int group) {
        ensureAvailable(i);
        // i lies past the end item, so the end item's index is returned.
        if (i >= size()) {
            return size() - 1;
        }
        TimelineItem item = items.get(i);
        while (item.getGroup() != group) {
            // Stopping at the end item keeps the loop from indexing beyond the list.
            if (item.getType() == -1) {
                return i;
            }
            i++;
            ensureAvailable(i);
            item = items.get(i);
        }
        return i;
    }
}
