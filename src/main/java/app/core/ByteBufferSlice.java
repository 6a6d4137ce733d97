/*
 * Holds a ByteBuffer with offset, size and limit values and a second buffer in final fields,
 * without checking or deriving anything.
 */
package app.core;

import java.nio.ByteBuffer;

public final class ByteBufferSlice {
  public final ByteBuffer buffer;
  public final long offset;
  public final long size;
  public final long limit;
  public final ByteBuffer extra;

  public ByteBufferSlice(ByteBuffer byteBuffer, long offset, long size, long limit, ByteBuffer extra) {
    this.buffer = byteBuffer;
    this.offset = offset;
    this.size = size;
    this.limit = limit;
    this.extra = extra;
  }
}
