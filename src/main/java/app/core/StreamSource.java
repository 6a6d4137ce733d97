/*
 * Bundles an InputStream with a length and flags for seeking, lenient handling and end of stream,
 * all set once in final fields.
 */
package app.core;

import java.io.InputStream;

public final class StreamSource {
  public final InputStream stream;
  public final boolean seekable;
  public final boolean lenient;
  public final long length;
  public final boolean eof;

  public StreamSource(InputStream stream, boolean seekable, boolean lenient, long length, boolean eof) {
    this.stream = stream;
    this.seekable = seekable;
    this.lenient = lenient;
    this.length = length;
    this.eof = eof;
  }
}
