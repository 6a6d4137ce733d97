/*
 * Reads variable-length integers. The first byte's leading zero bits give the number of extra
 * bytes. It uses an 8-byte scratch buffer and keeps a running total of bytes consumed.
 */
package app.core;

public final class VarIntReader2 {
  public final ByteReader buffer = new ByteReader(8);
  public int bytesRead;

  public VarIntReader2() {
  }

  public final long readVarInt(Input input) {
    Input source = input;
    source.readFully(buffer.data, 0, 1, false);
    // A zero first byte has no marker bit, so the width cannot be found. The count of bytes read
    // stays unchanged in that case.
    int codeDataSize = buffer.data[0] & 0xFF;
    if (codeDataSize == 0) {
        // Decoding failed.
        return Long.MIN_VALUE;
    }

    int mask = 0x80;
    int vintWidth = 0;
    // Example: first byte 0x41 stops at marker 0x40, giving width 1 and a start value of 0x01. A
    // next byte of 0x2C then yields 0x12C = 300.
    while ((codeDataSize & mask) == 0) {
        mask >>= 1;
        vintWidth++;
    }

    long value = codeDataSize & ~mask; // Remove VINT_MARKER.
    // A non-zero first byte limits the width to 7, so 1 + 7 bytes fit the 8-byte buffer.
    source.readFully(buffer.data, 1, vintWidth, false);

    for (int i = 0; i < vintWidth; i++) {
        int byteValue = buffer.data[i + 1] & 0xFF;
        // Accumulates in a long, so all widths up to 7 fit.
        value = (value << 8) + byteValue;
    }
    bytesRead += 1 + vintWidth;
    return value;
  }
}
