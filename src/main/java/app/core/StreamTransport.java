package app.core;

/**
 * Stream operations of a transport; pushStreamNoCloseWithCallback leaves the stream open, so
 * closeCurrentStream or releaseStream must follow.
 */
public interface StreamTransport {
  /** Flushes the current stream. */
  void flush();

  /**
   * Pushes the given stream without closing it.
   *
   * @param stream stream to be pushed.
   * @param forcePush forces a push of the update.
   * @param callback callback for the stream response.
   */
  void pushStreamNoCloseWithCallback(StreamRequest stream, boolean forcePush, StreamCallback
      callback);

  /** Closes the current stream. */
  void closeCurrentStream();

  /** Create an open stream for a given stream id. */
  StreamHandle openStream(int streamId, Allocator options);

  /** Releases the given stream. */
  void releaseStream(StreamHandle stream);
}
