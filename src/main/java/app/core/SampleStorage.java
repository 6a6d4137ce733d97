package app.core;

public final class SampleStorage {

  public int bufferedSampleCount;
  public int[] sizes;
  public int[] offsets;
  public int[] sampleFlags;
  public long[] times;
  public long[] durations;
  public DimensionsHolder format;
  public long largestTimeUs;
  public boolean hasNewSample;
  public boolean isPending;

  public SlotItem drmInitData;

  public boolean[] encrypted;

  public boolean[] keyframes;
  public ByteReader buffer;

  public long startTimeUs;

  public int readIndex;
  public int writeIndex;

  public long lastTimeUs;

  /** Reallocates the buffer when it is smaller than required and marks it as waiting to be filled. */
  public final void ensureCapacity(int requiredCapacity) {
    // The buffer is replaced only when missing or when its limit is below requiredCapacity. A new
    // buffer does not keep the old contents.
    if (buffer == null || buffer.limit < requiredCapacity) {
      buffer = new ByteReader(requiredCapacity);
    }
    // Set to requiredCapacity even when the existing buffer is larger.
    writeIndex = requiredCapacity;
    hasNewSample = true;
    isPending = true;
  }
}
