/*
 * Contract for a readable media stream: filling sample-stream wrappers for chosen track subsets,
 * seeking, reporting position, buffered position and duration, and raising pending errors as
 * IOException.
 */
package app.core;

import java.io.IOException;

public interface StreamHandle extends ElapsedTimeSource {
  long getPosition();

  long readData(TrackSubset[] streamSubsets, boolean[] streamSupportsDynamicSubsets, SampleStreamWrapper[] mediaChunkStreams,
                boolean[] mediaChunkStreamsChildStreamCreated, long positionUs);

  long seekTo(long positionUs);

  EntityKey getFormat();

  void setPosition(long positionUs);

  @Override
  boolean isReached(long positionUs);

  long getBufferedPosition();

  void maybeThrowError() throws IOException;

  void readSample(SessionCallback sessionCallback, long positionUs);

  @Override
  long getDuration();
}
