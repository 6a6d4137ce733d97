/*
 * Keeps the per-renderer array as passed, without copying, indexed by renderer position.
 */
package app.core;

/** The track selection made for a media period: one selection per renderer, null for none. */
public final class TrackSelectorResult {
    public final SelectedTrack[] selections;

    public TrackSelectorResult(SelectedTrack[] selections) {
        this.selections = selections;
    }
}
