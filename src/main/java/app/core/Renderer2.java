/*
 * Contract for a media renderer driven by a playback loop. A stream is started or replaced with
 * formats, a sample stream and timing offsets, and render is called with position and elapsed
 * time. State, readiness and end of stream are then queried. It also exposes its media clock,
 * track type and an auxiliary Renderer3.
 */
package app.core;

public interface Renderer2 extends MessageTarget {

  String getName();

  void pausePlayback();

  void resumePlayback();

  void setVolume(int newVolume);

  void seekTo(long positionUs) throws WrappedException2;

  long getPosition();

  void prepare() throws CodedIOException;

  boolean isPlaying();

  boolean isEnded();

  void disable();

  boolean hasStream();

  MediaClock getMediaClock();

  void render(long positionUs, long elapsedUs) throws WrappedException2;

  int getState();

  void startStream(RendererConfig mediaPeriodInfo, MediaFormat2[] formats, SampleStream stream,
      long startPositionUs, boolean joining, boolean mayRenderStartOfStream, long timeUs,
      long windowOffsetUs) throws WrappedException2;

  void replaceStream(MediaFormat2[] formats, SampleStream stream, long startPositionUs,
      long offsetUs);

  void setScale(float vl, float pt) throws WrappedException2;

  void release();

  void reset();

  int getTrackType();

  boolean isReady();

  SampleStream getStream();

  Renderer3 getAuxiliary();
}
