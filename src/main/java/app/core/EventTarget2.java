/*
 * Immutable pair of a window index and a RetainedValue id, set once at construction.
 */
package app.core;

/** Where a media source's load events go: the window index and the media period they are about. */
public final class EventTarget2 {
    public final int index;
    public final RetainedValue id;

    public EventTarget2(int index, RetainedValue id) {
        this.index = index;
        this.id = id;
    }
}
