/*
 * Immutable holder of the chosen track indices, the track groups they index into and an int type.
 * The array is kept as passed, not copied.
 */
package app.core;

/**
 * A selection of tracks, by index, from a media period's track groups.
 */
public class TrackIndexSelection {
    public final EntityKey trackGroups;
    public final int[] tracks;
    public final int type;

    public TrackIndexSelection(EntityKey trackGroups, int[] tracks, int type) {
        this.trackGroups = trackGroups;
        this.tracks = tracks;
        this.type = type;
    }
}
