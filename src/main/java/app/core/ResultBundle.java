/*
 * Value holder for a list of result items, a handle, a count and a timestamp, with static
 * accessors that each read one field of a given bundle.
 */
package app.core;

import java.util.List;

public final class ResultBundle {
    public final ResultHandle handle;
    public final List<ResultItem> items;
    public final long timestamp;
    public final int count;

    /**
     * The count is stored as given and is not derived from items.size().
     */
    public ResultBundle(List<ResultItem> items, ResultHandle handle, int count, long timestamp) {
        this.items = items;
        this.handle = handle;
        this.count = count;
        this.timestamp = timestamp;
    }

    public static ResultHandle getHandle(ResultBundle bundle) {
        return bundle.handle;
    }

    public static List getItems(ResultBundle bundle) {
        return bundle.items;
    }

    public static long getTimestamp(ResultBundle bundle) {
        return bundle.timestamp;
    }

    public static int getCount(ResultBundle bundle) {
        return bundle.count;
    }
}
