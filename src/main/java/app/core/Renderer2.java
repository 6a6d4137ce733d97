package app.core;

public interface Renderer2 extends MessageTarget {

  String getName();

  void pausePlayback();

  void resumePlayback();

  void setVolume(int newVolume);

  void seekTo(long positionUs) throws RendererException;

  long getPosition();

  void prepare() throws CodedIOException;

  boolean isPlaying();

  boolean isEnded();

  void disable();

  boolean hasStream();

  SampleSource getMediaClock();

  void render(long positionUs, long elapsedUs) throws RendererException;

  int getState();

  void startStream(RendererConfig mediaPeriodInfo, MediaFormat2[] formats, SampleStream stream,
      long startPositionUs, boolean joining, boolean mayRenderStartOfStream, long timeUs,
      long windowOffsetUs) throws RendererException;

  void replaceStream(MediaFormat2[] formats, SampleStream stream, long startPositionUs,
      long offsetUs);

  void setScale(float vl, float pt) throws RendererException;

  void release();

  void reset();

  int getTrackType();

  boolean isReady();

  SampleStream getStream();

  Renderer getAuxiliary();
}
