/*
 * Turns a seek time into a stored offset taken from the SeekTable and hands that offset out on the
 * next read. The offset is encoded as a negative number so it cannot collide with -1, which means
 * no seek is pending.
 */
package app.core;

public final class SeekTrackerAdapter implements Extractor2 {

  public final StreamMetadata source;
  public final SeekTable index;

  public long timeUs;
  public long chunkOffset;

  public SeekTrackerAdapter(StreamMetadata source, SeekTable index) {
    this.source = source;
    this.index = index;
    timeUs = -1L;
    chunkOffset = -1L;
  }

  @Override
  public final void seek(long timeUs) {
    long[] offsets = index.offsets;
    chunkOffset = offsets[BuildInfo.binarySearchFloor(offsets, timeUs, true, true)];
  }

  @Override
  public final SeekMap getSeekMap() {
    ParcelReader.checkState(timeUs != -1L);
    return new SeekPointList(source, timeUs);
  }

  // Hands out a pending seek once, encoded as -(offset + 2); -1 when none is pending.
  @Override
  public final long read(Input input) {
    long offset = chunkOffset;
    if (offset >= 0L) {
      chunkOffset = -1L;
      // For example, offset 0 is returned as -2 and offset 100 as -102.
      return -(offset + 2L);
    }
    return -1L;
  }
}
