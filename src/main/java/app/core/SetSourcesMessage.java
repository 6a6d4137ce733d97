/*
 * Holds four final values, each set once by the constructor; the holders list is kept as the
 * caller's own reference, not a copy.
 */
package app.core;

import java.util.List;

/** Tells the playback thread the new playlist, its shuffle order and where to start. */
public final class SetSourcesMessage {
    public final List<SourceHolder2> holders;
    public final IndexShuffle shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public SetSourcesMessage(List<SourceHolder2> holders, IndexShuffle shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
