/*
 * Pairs a source with a fresh Object as its uid, so each holder's uid differs even when two
 * holders wrap the same source.
 */
package app.core;

/** A media source in the player's playlist, with the uid its periods are known by. */
public final class SourceHolder2 {
    public final Object uid = new Object();
    public final BaseSource source;
    /** Whether the source is prepared only once it is played. */
    public final boolean useLazyPreparation;

    public SourceHolder2(BaseSource source, boolean useLazyPreparation) {
        this.source = source;
        this.useLazyPreparation = useLazyPreparation;
    }
}
