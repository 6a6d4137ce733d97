/*
 * An immutable pairing of a uid with a Timeline2, both fixed at construction.
 */
package app.core;

/** A playlist item as the player's timeline sees it: its uid and its source's timeline. */
public final class SourceInfo {
    public final Object uid;
    public final Timeline2 timeline;

    public SourceInfo(Object uid, Timeline2 timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
