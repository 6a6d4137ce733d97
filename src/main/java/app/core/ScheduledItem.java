/*
 * Immutable record pairing a Timeline2 item with its index and a timestamp.
 */
package app.core;

public final class ScheduledItem {

    public final Timeline2 item;
    public final int index;
    public final long timestamp;

    public ScheduledItem(Timeline2 item, int index, long timestamp) {
        this.item = item;
        this.index = index;
        this.timestamp = timestamp;
    }
}
