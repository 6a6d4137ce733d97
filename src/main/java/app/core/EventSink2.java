package app.core;

/**
 * Reads one elementary stream out of the packets of a container: tracks are created first, then
 * each packet's payload is consumed and its end signalled; seek and reset drop partial data.
 */
public interface EventSink2 {
  void seek(long timeUs, int flags);
  void createTracks(ReadListener readListener, IdGenerator idGenerator);
  void reset();
  void consume(ByteReader data) throws BaseRequest;
  void packetFinished();
}
