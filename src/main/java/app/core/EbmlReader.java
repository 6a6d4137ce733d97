/*
 * State for reading length-prefixed elements: an 8-byte scratch buffer, a stack of chunk
 * positions, and counters for the current element.
 */
package app.core;

import java.util.ArrayDeque;

public final class EbmlReader {
    public final byte[] buffer = new byte[(Long.SIZE / Byte.SIZE)];
    public final ArrayDeque<ChunkPosition> stack = new ArrayDeque<>();
    public final VarintReader scratch = new VarintReader();
    public ConfigHolder currentSegment;
    public int remaining;
    public int vintLength;
    public long timestamp;
    
    /**
     * len must be at most 8, the buffer size; bytes join big-endian, so 01 00 with len 2 gives
     * 256. The input must be a DefaultInput.
     */
    public long readBytesAsLong(Input input, int len) {
        ((DefaultInput) input).readFully(buffer, 0, len, false);
        long l = 0;
        for (int j=0; j<len; j++) {
            l = l<<8 | (buffer[j] & 0xff);
        }
        return l;
    }
}
