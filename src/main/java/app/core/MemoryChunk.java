/*
 * Represents an address range of 65536 from start to end, holding a buffer, a released flag and
 * the next chunk.
 */
package app.core;

import java.util.Objects;

/**
 * A 64k chunk of memory.
 */
public final class MemoryChunk {
  public Allocation buffer;
  public boolean released;
  public MemoryChunk next;
  public final long start;
  public final long end;

  public MemoryChunk(long start) {
    this.start = start;
    this.end = start + 65536L;
  }

  /**
   * Requires a non-null buffer; e.g. start 4096 and address 4112 give offset 16.
   */
  public final int offsetOf(long address) {
    long chunkStart = start;
    Objects.requireNonNull(buffer);
    return (int) (address - chunkStart);
  }
}
