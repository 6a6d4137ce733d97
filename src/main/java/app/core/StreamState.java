/*
 * Mutable state for a stream pass, pairing a source and a sink with a 64-byte bit reader and three
 * status flags.
 */
package app.core;

public final class StreamState {
  public final ByteSource source;
  public final ByteSink sink;
  public final BitReader bitReader;
  public boolean finished;
  public boolean hasPendingData;
  public boolean closed;

  public StreamState(ByteSource source, ByteSink sink) {
    this.source = source;
    this.sink = sink;
    this.bitReader = new BitReader(new byte[64], 64);
  }
}
