package app.core;

public final class TrackSelectionState {

  public final TrackGroupArray trackGroups;
  public final boolean[] mappedTrackInfos;
  public final boolean[] tracksEnabled;
  public final boolean[] trackSupport;

  /**
   * Both new arrays are sized to the track group count and start all false. mappedTrackInfos is
   * kept as passed.
   */
  public TrackSelectionState(TrackGroupArray trackGroups, boolean[] mappedTrackInfos) {
    this.trackGroups = trackGroups;
    this.mappedTrackInfos = mappedTrackInfos;
    this.tracksEnabled = new boolean[trackGroups.length];
    this.trackSupport = new boolean[trackGroups.length];
  }

}
