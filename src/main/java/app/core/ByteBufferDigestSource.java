/*
 * Feeds a byte range of a wrapped buffer into several MessageDigest instances, and reports the
 * wrapped buffer's capacity as its size.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ByteBufferDigestSource implements DigestSource {
  public final ByteBuffer buffer;

  public ByteBufferDigestSource(ByteBuffer buffer) {
    // Slicing creates a view whose index 0 is the caller's position at construction, so start
    // offsets count from there.
    this.buffer = buffer.slice();
  }

  @Override
  public final long size() {
    return buffer.capacity();
  }

  @Override
  public final void update(MessageDigest[] digests, long start, int size) {
    ByteBuffer slice;
    // Limit and position are shared mutable state, so setting them and taking the slice happen
    // under the buffer's lock.
    synchronized (buffer) {
      ((Buffer) buffer).limit((int) start + size);
      ((Buffer) buffer).position((int) start);
      slice = buffer.slice();
    }
    for (MessageDigest digest : digests) {
      ((Buffer) slice).position(0);
      digest.update(slice);
    }
  }
}
