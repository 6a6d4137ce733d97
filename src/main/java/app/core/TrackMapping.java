/*
 * Immutable record of a mapping result. rendererTrackTypes, trackGroups and the first index of
 * formatSupport all use the renderer position, so entry r of each describes the same renderer.
 */
package app.core;

/**
 * How a track selection mapped a period's track groups to the renderers; a selection result
 * carries it as its tag.
 */
public final class TrackMapping {
    /** The track type of each renderer. */
    public final int[] rendererTrackTypes;
    /** The track groups mapped to each renderer. */
    public final EntityKey[] trackGroups;
    public final int[] mixedMimeTypeAdaptiveSupport;
    /** The format support, by renderer, track group and track. */
    public final int[][][] formatSupport;
    /** The track groups that no renderer supports. */
    public final EntityKey unassociatedTrackGroups;

    /**
     * Every array is stored as passed, not copied, so changing it afterwards changes this mapping
     * too.
     */
    public TrackMapping(int[] rendererTrackTypes, EntityKey[] trackGroups, int[] mixedMimeTypeAdaptiveSupport,
            int[][][] formatSupport, EntityKey unassociatedTrackGroups) {
        this.rendererTrackTypes = rendererTrackTypes;
        this.trackGroups = trackGroups;
        this.mixedMimeTypeAdaptiveSupport = mixedMimeTypeAdaptiveSupport;
        this.formatSupport = formatSupport;
        this.unassociatedTrackGroups = unassociatedTrackGroups;
    }
}
