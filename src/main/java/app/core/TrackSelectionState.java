/*
 * Holds the track groups and mapping flags given to it, plus enabled and support arrays sized to
 * the group count. Both arrays start all false, one slot per group.
 */
package app.core;

public final class TrackSelectionState {

  public final EntityKey trackGroups;
  public final boolean[] mappedTrackInfos;
  public final boolean[] tracksEnabled;
  public final boolean[] trackSupport;

  public TrackSelectionState(EntityKey trackGroups, boolean[] mappedTrackInfos) {
    this.trackGroups = trackGroups;
    this.mappedTrackInfos = mappedTrackInfos;
    this.tracksEnabled = new boolean[trackGroups.length];
    this.trackSupport = new boolean[trackGroups.length];
  }

}
