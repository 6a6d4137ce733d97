/*
 * Describes a stream that cannot be seeked. Every getSeekPoints call, whatever the time, returns
 * the same pair of identical points at time zero.
 */
package app.core;

public class ConstantSeekMap implements SeekMap {
  public final long durationUs;
  public final SeekPoints seekPoints;

  public ConstantSeekMap(long durationUs, long position) {
    this.durationUs = durationUs;
    // Position 0 reuses SeekPoint.START; any other position builds a point at time 0 with that
    // position.
    SeekPoint seekPoint = position == 0 ? SeekPoint.START : new SeekPoint(0, position);
    this.seekPoints = new SeekPoints(seekPoint, seekPoint);
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    return this.seekPoints;
  }

  @Override
  public final boolean isSeekable() {
    return false;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }
}
