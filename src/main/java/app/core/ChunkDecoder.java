/*
 * Reassembles blocks from incoming payloads and hands each complete one to the sink. A payload
 * start carries a pointer byte telling where new data begins; each block opens with a 3-byte
 * header whose 12-bit length plus 3 gives its full size. The state field counts bytes collected
 * for the current block in the window. After createTracks or seek, a 0xFF fill byte or a failed
 * CRC, finished is set and input is dropped until the next payload start.
 */
package app.core;

/**
 * Collects blocks that start with a 3-byte header holding their length, optionally checks their
 * CRC, and passes each complete block on to a listener.
 */
public final class ChunkDecoder implements TsPayloadReader {

  public final ByteReader window;
  public final TrackOutputListener sink;

  public boolean finished;
  public int state;
  public int blockLength;
  public boolean isLast;

  public ChunkDecoder(TrackOutputListener dataRef) {
    sink = dataRef;
    window = new ByteReader(32);
  }

  @Override
  public void consume(ByteReader buffer, int flags) {
    int pesPayloadStartPosition = -1;
    // Bit 0 of flags marks a payload start, whose first byte points to where the new data begins.
    if ((flags & 1) != 0) {
      int pointerField = buffer.readUnsignedByte();
      pesPayloadStartPosition = buffer.position + pointerField;
    }

    if (finished) {
      if ((flags & 1) == 0) {
        return;
      }
      finished = false;
      // Resynchronizes by jumping past the bytes the pointer field covers.
      buffer.setPosition(pesPayloadStartPosition);
      state = 0;
    }
    while (buffer.bytesLeft() > 0) {
      if (state < 3) {
        if (state == 0) {
          int firstByte = buffer.readUnsignedByte();
          // Only a peek: the position is stepped back so this byte is also copied as the first
          // header byte.
          buffer.setPosition(buffer.position - 1);
          // A 0xFF where a block would start is filler, so the rest of this payload is ignored.
          if (firstByte == 0xFF) {
            // Skip the rest until the next payload start.
            finished = true;
            return;
          }
        }

        int bytesToRead = Math.min(buffer.bytesLeft(), 3 - state);
        buffer.readBytes(window.data, state, bytesToRead);
        state += bytesToRead;
        if (state != 3) {
          continue;
        }

        window.setPosition(0);
        window.setLimit(3);
        window.skipBytes(1);
        int h = window.readUnsignedByte();
        int l = window.readUnsignedByte();
        isLast = (h & 0x80) != 0;
        // The length is the low 4 bits of h with all of l, plus the 3 header bytes; e.g. h=0x80,
        // l=0x10 gives 16+3=19 with isLast true.
        blockLength = (((h & 0xf) << 8) | l) + 3;

        // Grow the buffer to hold the whole block, up to 4098 bytes.
        if (window.data.length < blockLength) {
          int currentDataBufferLength = window.data.length;
          // Doubles where possible, e.g. a 32-byte window and a 40-byte block give max(40,64)=64;
          // the cap 4098 is the largest 12-bit length 4095 plus 3.
          int newDataBufferLength =
              Math.min(4098, Math.max(blockLength, currentDataBufferLength * 2));
          window.ensureCapacity(newDataBufferLength);
        }
      } else {
        int bytesToRead = Math.min(buffer.bytesLeft(), blockLength - state);
        buffer.readBytes(window.data, state, bytesToRead);
        state += bytesToRead;
        if (state != blockLength) {
          continue;
        }

        if (isLast) {
          byte[] data = window.data;
          int crc = -1;
          for (int i = 0; i < blockLength; i++) {
            // The CRC runs over the whole block including its trailing 4-byte CRC, so an intact
            // block leaves 0.
            crc = (crc << 8) ^ CrcUtil.CRC32_TABLE[((crc >>> 24) ^ (data[i] & 0xFF)) & 0xFF];
          }

          if (crc != 0) {
            finished = true;
            return;
          }

          // Leave out the trailing 4-byte CRC.
          window.setLimit(blockLength - 4);
        } else {
          window.setLimit(blockLength);
        }

        window.setPosition(0);
        // The sink sees the window at position 0, limited to the block; resetting state then
        // starts the next header.
        sink.onFormat(window);

        state = 0;
      }
    }
  }

  @Override
  public void createTracks(TimestampAdjuster timestampAdjuster, ReadListener readListener,
      IdGenerator idGenerator) {
    sink.onSample(timestampAdjuster, readListener, idGenerator);
    finished = true;
  }

  @Override
  public void seek() {
    finished = true;
  }

}
