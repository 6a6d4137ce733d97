/*
 * Input stream with no data: every single-byte read returns -1, meaning end of stream.
 */
package app.core;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
  public EmptyInputStream() {}

  @Override
  public final int read() {
    return -1;
  }
}
