/*
 * Encodes protocol buffer wire-format values into a caller-supplied array range: varints,
 * little-endian fixed-width integers, booleans, length-delimited strings and nested byte
 * sequences. Tagged writers emit a tag varint, the field number shifted left 3 ORed with the wire
 * type, and then the value. Every write advances position. Array index errors surface as
 * OutOfSpaceException, and bytes already written stay in the buffer. writeString may reserve a
 * length-prefix slot, encode after it, then rewind to fill the slot.
 */
package app.core;

import java.util.logging.Level;

/**
 * Encodes and writes protocol buffer fields into a fixed byte array. Not thread-safe.
 */
public final class ProtoOutputStream extends CodedOutputStream {
  /**
   * Fixed by the caller; bytes are written into this array in place.
   */
  public final byte[] buffer;
  /**
   * Exclusive end index, equal to offset plus length.
   */
  public final int limit;
  /**
   * Index of the next byte to write; starts at offset.
   */
  public int position;

  public ProtoOutputStream(byte[] buffer, int offset, int length) {
    super();
    // Any negative operand sets the sign bit of the OR, so one test rejects all three; buffer
    // length 10, offset 4 and length 8 give 10 minus 12 = -2, which throws.
    if ((offset | length | (buffer.length - (offset + length))) < 0) {
      throw new IllegalArgumentException(
          String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d",
              buffer.length, offset, length));
    }

    this.buffer = buffer;
    this.position = offset;
    this.limit = offset + length;
  }

  @Override
  public final void writeTagNoTag(int tag) {
    // A negative int is sign-extended and written as a 64-bit varint, so -1 takes ten bytes.
    if (tag >= 0) {
      writeUInt32NoTag(tag);
    } else {
      writeUInt64NoTag((long) tag);
    }
  }

  @Override
  public final void writeTag(int fieldNumber, int wireType) {
    // Field 1 with wire type 2 gives 1 << 3 | 2 = 0x0A.
    writeUInt32NoTag(fieldNumber << 3 | wireType);
  }

  public final int spaceLeft() {
    return limit - position;
  }

  @Override
  public final void writeUInt32(int fieldNumber, int value) {
    // Low three tag bits are zero, which is the varint wire type.
    writeUInt32NoTag(fieldNumber << 3);
    writeUInt32NoTag(value);
  }

  @Override
  public final void writeUInt64NoTag(long value) {
    // A 64-bit varint is at most ten bytes, so with ten left the unchecked writes cannot pass
    // limit.
    if (CodedOutputStream.IS_LITTLE_ENDIAN && spaceLeft() >= 10) {
      while (true) {
        // Seven bits per byte, low group first, with 0x80 marking that more follow; 300 becomes
        // 0xAC then 0x02.
        if ((value & ~0x7FL) == 0) {
          MemoryUtil.memory.putByte(buffer, MemoryUtil.BYTE_ARRAY_BASE_OFFSET + position++,
              (byte) value);
          return;
        } else {
          MemoryUtil.memory.putByte(buffer, MemoryUtil.BYTE_ARRAY_BASE_OFFSET + position++,
              (byte) ((((int) value) & 0x7F) | 0x80));
          // The unsigned shift lets negative values end after ten bytes instead of looping on sign
          // bits.
          value >>>= 7;
        }
      }
    } else {
      // Bounds are left to the array access; an index failure becomes OutOfSpaceException.
      while (true) {
        try {
          if ((value & ~0x7F) == 0) {
            buffer[position++] = (byte) value;
            return;
          } else {
            buffer[position++] = (byte) ((((int) value) & 0x7F) | 0x80);
            value >>>= 7;
          }
        } catch (IndexOutOfBoundsException e) {
          throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position, limit,
              1), e);
        }
      }
    }
  }

  @Override
  public final void writeUInt32NoTag(int value) {
    if (CodedOutputStream.IS_LITTLE_ENDIAN) {
      // Read but not used; 32-bit varints always take the checked path below.
      int unused = ConstantHolder.VALUE;
    }
    // Same seven-bit grouping as writeUInt64NoTag; a negative int is shifted unsigned and ends
    // after five bytes.
    while (true) {
      try {
        if ((value & ~0x7F) == 0) {
          buffer[position++] = (byte) value;
          return;
        } else {
          buffer[position++] = (byte) ((value & 0x7F) | 0x80);
          value >>>= 7;
        }
      } catch (IndexOutOfBoundsException e) {
        throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d",
            position, limit, 1),
            e);
      }
    }
  }

  @Override
  public final void writeMessage(int fieldNumber, ByteSequence byteSequence) {
    // Wire type 2: the tag, then the sequence's size as a varint, then its bytes.
    writeUInt32NoTag((fieldNumber << 3) | 2);
    writeUInt32NoTag(byteSequence.size2());
    byteSequence.writeTo(this);
  }

  public final void writeBytesRange(byte[] value, int offset, int length) {
    try {
      // arraycopy checks the range before copying, so position advances only on success.
      System.arraycopy(value, offset, buffer, position, length);
      position += length;
    } catch (IndexOutOfBoundsException e) {
      throw new OutOfSpaceException(
          String.format("Pos: %d, limit: %d, len: %d", position, limit, length), e);
    }
  }

  @Override
  public final void writeByteNoTag(byte value) {
    try {
      buffer[position++] = value;
    } catch (IndexOutOfBoundsException e) {
      throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d",
          position, limit, 1),
        e);
    }
  }

  @Override
  public final void writeFixed32NoTag(int value) {
    try {
      // Least significant byte first: 0x12345678 is written as 78 56 34 12.
      buffer[position++] = (byte) (value & 0xFF);
      buffer[position++] = (byte) ((value >> 8) & 0xFF);
      buffer[position++] = (byte) ((value >> 16) & 0xFF);
      buffer[position++] = (byte) ((value >> 24) & 0xFF);
    } catch (IndexOutOfBoundsException e) {
      throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position, limit,
          1),
          e);
    }
  }

  @Override
  public final void writeFixed32(int fieldNumber, int value) {
    // Wire type 5 marks a four-byte fixed value.
    writeUInt32NoTag((fieldNumber << 3) | 5);
    writeFixed32NoTag(value);
  }

  @Override
  public final void writeFixed64NoTag(long value) {
    try {
      buffer[position++] = (byte) value;
      buffer[position++] = (byte) (value >> 8);
      buffer[position++] = (byte) (value >> 16);
      buffer[position++] = (byte) (value >> 24);
      buffer[position++] = (byte) (value >> 32);
      buffer[position++] = (byte) (value >> 40);
      buffer[position++] = (byte) (value >> 48);
      buffer[position++] = (byte) (value >> 56);
    } catch (IndexOutOfBoundsException e) {
      throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position, limit,
          1),
          e);
    }
  }

  @Override
  public final void writeFixed64(int fieldNumber, long value) {
    // Wire type 1 marks an eight-byte fixed value.
    writeUInt32NoTag((fieldNumber << 3) | 1);
    writeFixed64NoTag(value);
  }

  @Override
  public final void writeInt64(int fieldNumber, long value) {
    writeUInt32NoTag(fieldNumber << 3);
    // Written as a plain varint, not zigzag, so negatives take ten bytes.
    writeUInt64NoTag(value);
  }

  @Override
  public final void writeInt32(int fieldNumber, int value) {
    writeUInt32NoTag(fieldNumber << 3);
    // Negative values take the 64-bit path so they encode the same as the equal int64.
    if (value >= 0) {
      writeUInt32NoTag(value);
    } else {
      writeUInt64NoTag((long) value);
    }
  }

  @Override
  public final void writeBool(int fieldNumber, boolean value) {
    writeUInt32NoTag(fieldNumber << 3);
    // One byte, 0 or 1, after a varint-type tag.
    writeByteNoTag((byte) (value ? 1 : 0));
  }

  @Override
  public final void writeString(int fieldNumber, String value) {
    writeUInt32NoTag((fieldNumber << 3) | 2);
    // start is the index just after the tag, where the length prefix begins.
    int start = position;
    try {
      // Each UTF-16 char encodes to at most 3 UTF-8 bytes, so if the limit and the char count need
      // the same varint size, the prefix size is known; 40 chars give 120 and 40, both one byte,
      // while 50 chars give 150 and 50, two bytes against one.
      int computeVarintSize = CodedOutputStream.computeVarintSize(value.length() * 3);
      int computeVarintSize2 = CodedOutputStream.computeVarintSize(value.length());
      // When the length prefix size is known up front, encode in place and then write the prefix.
      if (computeVarintSize2 == computeVarintSize) {
        // Skips past the reserved prefix slot and encodes the text after it; encode returns the
        // end index.
        position = start + computeVarintSize2;
        int encode = Utf8Encoder.encode(value,
            this.buffer,
            position, spaceLeft());
        position = start;
        // The prefix is the bytes encoded, end minus start minus the prefix size, written into the
        // reserved slot.
        writeUInt32NoTag((encode - start) - computeVarintSize2);
        position = encode;
        return;
      }
      // Otherwise the exact UTF-8 length is computed first, so the prefix can be written ahead of
      // the text.
      writeUInt32NoTag(Utf8Encoder.encodedLength(value));
      position = Utf8Encoder.encode(value, this.buffer, position, spaceLeft());
    }
    catch (UnpairedSurrogateException unpairedSurrogateException) {
      // Rewinds over any partial prefix or text, keeping the tag.
      position = start;
      LOGGER.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag",
          "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", unpairedSurrogateException);
      // String.getBytes replaces unpaired surrogates rather than throwing, so this second encoding
      // always finishes.
      byte[] bytes = value.getBytes(ProtoUtil.UTF_8);
      try {
        int length = bytes.length;
        writeUInt32NoTag(length);
        writeRawBytes(bytes, 0, length);
      } catch (IndexOutOfBoundsException e) {
        // Index errors are wrapped, while OutOfSpaceException from the raw write passes through
        // unchanged.
        throw new OutOfSpaceException(e);
      } catch (OutOfSpaceException e) {
        throw e;
      }
    } catch (IndexOutOfBoundsException e) {
      throw new OutOfSpaceException(e);
    }
  }

  public final void writeRawBytes(byte[] value, int offset, int length) {
    writeBytesRange(value, offset, length);
  }
}
