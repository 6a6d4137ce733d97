/*
 * Reads a stream of sync-word-framed packets and hands the bytes to a StreamPayloadReader.
 * hasNextChunk sniffs the input: it skips leading ID3 tags, then looks for several consecutive
 * frames whose headers carry the sync pattern, retrying from successive start offsets within a
 * bounded window. setListener must run before read, because it wires the payload reader to the
 * output and read checks that the output is set. read takes up to 2048 bytes at a time, reports a
 * seek map once, and on the first read after construction or seek passes the timestamp offset to
 * the payload reader.
 */
package app.core;

public final class MediaExtractor implements ChunkReader {

  public static final UriTrackResolver FACTORY = ExtractorFactory2.INSTANCE;

  public final StreamPayloadReader streamReader;
  public final ByteReader packetBuffer;

  public long firstFramePosition;
  public long timestampOffset;
  public boolean started;
  public boolean outputFormatSent;
  public ReadListener extractorOutput;

  public final ByteReader headerBuffer;
  public final BitReader headerBitReader;

  public MediaExtractor(int flags) {
    streamReader = new StreamPayloadReader(true, null);
    packetBuffer = new ByteReader(2048);
    // -1 means no first-frame position has been recorded; hasNextChunk sets it on its first call
    // to the total byte length of the skipped tags.
    firstFramePosition = -1;
    headerBuffer = new ByteReader(10);
    headerBitReader = new BitReader(headerBuffer.data, headerBuffer.data.length);
  }

  @Override
  public final boolean hasNextChunk(Input input) {
    int startPos = 0;
    // Skip any leading ID3 tags (4801587 is "ID3").
    while (true) {
      DefaultInput extractorInput = (DefaultInput) input;
      // Each tag starts with a 10-byte header, and after three further bytes are skipped, its last
      // four bytes are read as a synchsafe body length.
      extractorInput.peekFully(headerBuffer.data, 0, 10, false);
      headerBuffer.setPosition(0);
      if (headerBuffer.readUnsignedInt24() != 4801587) {
        break;
      }
      headerBuffer.skipBytes(3);
      int length = headerBuffer.readSynchSafeInt();
      // A tag's total size is its 10-byte header plus its body, so a 1000-byte body moves the
      // start by 1010.
      startPos += 10 + length;
      extractorInput.advancePeekPosition(length, false);
    }

    input.resetPeekPosition();
    DefaultInput extractorInput = (DefaultInput) input;
    extractorInput.advancePeekPosition(startPos, false);

    if (firstFramePosition == -1) {
      firstFramePosition = startPos;
    }

    // Look for enough consecutive frames with a valid sync word within a limited search range.
    int searchedBytes = startPos;
    while (true) {
      int validFrames = 0;
      int totalFrameSize = 0;
      while (true) {
        extractorInput.peekFully(headerBuffer.data, 0, 2, false);
        headerBuffer.setPosition(0);
        int syncBytes = headerBuffer.readUnsignedShort();
        // The mask keeps the top 12 bits plus bits 1 and 2. A match needs the top 12 bits all set
        // and bits 1 and 2 clear, so 0xFFF1 passes and 0xFFF2 does not.
        if ((syncBytes & 0xFFF6) != 0xFFF0) {
          break;
        }
        // At the fourth sync word, totalFrameSize holds only the three frames before it. Success
        // therefore needs at least three frames totalling more than 188 bytes; otherwise counting
        // continues.
        if (++validFrames >= 4 && totalFrameSize > 188) {
          return true;
        }
        extractorInput.peekFully(headerBuffer.data, 0, 4, false);
        headerBitReader.setPosition(14);

        // Reads the 13-bit frame size starting at bit 14 of the four bytes just peeked. The
        // remaining frameSize - 6 bytes are skipped to match the 2 and 4 bytes peeked above. Sizes
        // of 6 or less end the sniff as not this format.
        int frameSize = headerBitReader.readBits(13);
        if (frameSize <= 6) {
          return false;
        }
        int remainingSize = frameSize - 6;
        extractorInput.advancePeekPosition(remainingSize, false);
        totalFrameSize += frameSize;
      }

      // On a mismatch, the peek position rewinds and the search restarts one byte later with the
      // counts reset. After 8192 bytes past the tags without success, the input is rejected.
      input.resetPeekPosition();
      searchedBytes++;
      if (searchedBytes - startPos >= 8192) {
        return false;
      }
      extractorInput.advancePeekPosition(searchedBytes, false);
    }
  }

  @Override
  public final void seek(long position, long timeUs) {
    started = false;
    streamReader.reset();
    timestampOffset = timeUs;
  }

  @Override
  public final int read(Input input, ReadBuffer seekPosition) throws BaseRequest {
    Checks.checkNotNull(extractorOutput);

    int bytesRead = input.read(packetBuffer.data, 0, 2048);
    if (!outputFormatSent) {
      // The stream has no seek information and an unknown duration.
      ConstantSeekMap seekMap = new ConstantSeekMap(-9223372036854775807L, 0L);
      extractorOutput.seekMap(seekMap);
      outputFormatSent = true;
    }
    // The seek map is reported before end of input is checked, so even an empty stream gets one.
    if (bytesRead == -1) {
      return -1;
    }
    packetBuffer.setPosition(0);
    packetBuffer.setLimit(bytesRead);

    if (!started) {
      streamReader.seek(timestampOffset, 4);
      started = true;
    }
    streamReader.consume(packetBuffer);
    return 0;
  }

  @Override
  public final void setListener(ReadListener output) {
    extractorOutput = output;

    // The payload reader registers through init with its own id generator before endTracks is
    // called on the output.
    IdGenerator idGenerator = new IdGenerator(Integer.MIN_VALUE, 0, 1);
    streamReader.init(extractorOutput, idGenerator);
    extractorOutput.endTracks();
  }
}
