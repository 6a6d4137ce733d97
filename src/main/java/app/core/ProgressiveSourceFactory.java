/*
 * Holds the pieces for building progressive media sources: the upstream factory, an
 * ExtractorBufferedSource wrapping the given extractors factory, and a new EmptyHolder6.
 */
package app.core;

public final class ProgressiveSourceFactory implements Marker11 {
  public final ExtractorBufferedSource bufferedSource;
  public final EmptyHolder6 sampleQueue;
  public final ResultSupplier upstreamFactory;
  public int targetBufferBytes;

  public ProgressiveSourceFactory(ResultSupplier upstreamFactory, UriTrackResolver extractorsFactory) {
    ExtractorBufferedSource progressiveRenderer = new ExtractorBufferedSource(extractorsFactory);

    this.upstreamFactory = upstreamFactory;
    this.bufferedSource = progressiveRenderer;
    this.sampleQueue = new EmptyHolder6();
    // 1048576 bytes is 1 MiB; the field is not final and can be changed after construction.
    this.targetBufferBytes = 1048576;
  }
}
