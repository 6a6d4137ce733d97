/*
 * A TrackIndexSelection over a single track, wrapped as a one-element index array.
 */
package app.core;

public final class IntArraySource extends TrackIndexSelection {
  public IntArraySource(EntityKey trackGroups, int track, int type) {
    super(trackGroups, new int[] {track}, 0);
  }
}
