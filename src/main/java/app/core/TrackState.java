/*
 * Mutable per-track state: per-sample arrays that start empty, a sample count and current index,
 * plus format, timing, seekability, end flags, a sample buffer and a listener.
 */
package app.core;

public final class TrackState {
  public boolean isComplete;

  public boolean isEnded;

  public MediaFormat2 format;

  public long[] timestamps = new long[0];
  public int[] sizes = new int[0];
  public int[] flags = new int[0];
  public long[] offsets = new long[0];
  public int[] durations = new int[0];
  public boolean[] keyframes = new boolean[0];
  public boolean[] discarded = new boolean[0];
  public int sampleCount;
  public int currentIndex;

  public long startPositionUs;

  public boolean isSeekable;

  public long durationUs;
  public final SampleBuffer buffer = new SampleBuffer();
  public TrackListener listener;
  public long positionUs;
}
