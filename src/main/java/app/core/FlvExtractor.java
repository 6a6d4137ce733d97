/*
 * Parses an FLV stream as a state machine. It reads the 9-byte file header, skips to the first
 * tag, reads each 11-byte tag header, then hands the tag body to an audio, video or script-data
 * reader, or skips it. A seek map is sent once: keyframe-based when script metadata gives a
 * duration, or constant when a media tag comes first. read returns 0 after each handled tag and -1
 * when input ends, looping past skipped tags; setListener must be called before read.
 */
package app.core;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * source video container extractor implementing the FLV process loop against the chunk reader interface
 */
public final class FlvExtractor implements ChunkReader {
  public static final UriTrackResolver extractorsFactory = DefaultExtractorsFactory2.FACTORY;
  private static final int STATE_READING_FLV_HEADER = 1;
  private static final int STATE_SKIPPING_TO_TAG_HEADER = 2;
  private static final int STATE_READING_TAG_HEADER = 3;
  private static final int STATE_READING_TAG_DATA = 4;
  private static final int TAG_TYPE_AUDIO = 8;
  private static final int TAG_TYPE_VIDEO = 9;
  private static final int TAG_TYPE_SCRIPT_DATA = 18;
  /**
   * Sentinel for an unknown time, compared against the metadata reader's duration.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  /**
   * headerBuffer is a 4-byte scratch area for sniffing; the file header and tag header buffers
   * hold exactly 9 and 11 bytes.
   */
  public final ByteReader headerBuffer;
  public final ByteReader fileHeaderBuffer;
  public final ByteReader tagHeaderBuffer;
  public final ByteReader tagDataBuffer;
  public int state;
  public int bytesToSkip;
  public int tagType;
  public int tagDataSize;
  public long timestampUs;
  public boolean timestampOffsetSet;
  /**
   * Added to every tag timestamp once timestampOffsetSet is true.
   */
  public long timestampOffsetUs;
  public final MetadataTagReader metadataReader;
  public AudioTagReader audioReader;
  public VideoTagReader videoReader;
  public ReadListener output;
  public boolean seekMapSent;

  public FlvExtractor(){
    headerBuffer = new ByteReader(4);
    fileHeaderBuffer = new ByteReader(9);
    tagHeaderBuffer = new ByteReader(11);
    tagDataBuffer = new ByteReader();
    metadataReader = new MetadataTagReader();
    state = STATE_READING_FLV_HEADER;
  }

  @Override
  public void setListener(ReadListener listener) {
    output = listener;
  }

  @Override
  public void seek(long position, long timeUs) {
    // Position 0 re-reads the file header and recomputes the offset. Any other position is
    // expected to point at a tag header, so no bytes are skipped.
    if (position == 0) {
      state = STATE_READING_FLV_HEADER;
      timestampOffsetSet = false;
    } else {
      state = STATE_SKIPPING_TO_TAG_HEADER;
    }
    bytesToSkip = 0;
  }

  @Override
  public boolean hasNextChunk(Input input)  {
    byte[] buf = headerBuffer.data;
    DefaultInput extractorInput = (DefaultInput) input;
    // Check if file starts with "FLV" tag
    extractorInput.tryPeekFully(buf, 0, 3, false);
    headerBuffer.setPosition(0);
    int signature = headerBuffer.readUnsignedInt24();
    if (signature != 0x464C56) {
      return false;
    }
    extractorInput.tryPeekFully(headerBuffer.data, 0, 2, false);
    headerBuffer.setPosition(0);
    // The 0xFA mask rejects any flag bit other than audio (0x04) and video (0x01).
    if ((headerBuffer.readUnsignedShort() & 0xFA) != 0) {
      return false;
    }
    extractorInput.tryPeekFully(headerBuffer.data, 0, 4, false);
    headerBuffer.setPosition(0);
    int dataOffset = headerBuffer.readInt();
    // Resetting the peek position makes the data offset count from the start of the file. An
    // offset of 9 lands on the first previous-tag-size field, which must be 0.
    input.resetPeekPosition();
    DefaultInput peekInput = (DefaultInput) input;
    peekInput.advancePeekPosition(dataOffset, false);
    peekInput.tryPeekFully(headerBuffer.data, 0, 4, false);
    headerBuffer.setPosition(0);
    int previousTagSize = headerBuffer.readInt();
    return previousTagSize == 0;
  }

  @Override
  public int read(Input input, ReadBuffer readBuffer) throws BaseRequest {
    AppUtils.checkNonNullState(output); // Asserts that extractor output is set.
    DefaultInput extractorInput;
    while (true) {
      int readResult;
      switch (state) {
        case STATE_READING_FLV_HEADER:
          if (input.tryReadFully(fileHeaderBuffer.data, 0, 9, true)) {
            fileHeaderBuffer.setPosition(0);
            // skip the signature and version bytes
            fileHeaderBuffer.skipBytes(4);
            int typeFlags = fileHeaderBuffer.readUnsignedByte();
            boolean hasAudio = (typeFlags & 0x04) != 0;
            boolean hasVideo = (typeFlags & 0x01) != 0;
            if (hasAudio && audioReader == null) {
              // Track ids reuse the tag type constants, and readers are created only once across
              // header re-reads.
              audioReader = new AudioTagReader(output.track(TAG_TYPE_AUDIO, 1));
            }
            if (hasVideo && videoReader == null) {
              videoReader = new VideoTagReader(output.track(TAG_TYPE_VIDEO, 2));
            }
            output.endTracks();
            // Data offset minus the 9 header bytes, plus the first 4-byte previous tag size.
            bytesToSkip = fileHeaderBuffer.readInt() - 5;
            state = STATE_SKIPPING_TO_TAG_HEADER;
            break;
          }
          return -1;
        case STATE_SKIPPING_TO_TAG_HEADER:
          extractorInput = (DefaultInput) input;
          readResult = bytesToSkip;
          extractorInput.skipFully(readResult, false);
          bytesToSkip = 0;
          state = STATE_READING_TAG_HEADER;
          break;
        case STATE_READING_TAG_HEADER:
          if (input.tryReadFully(tagHeaderBuffer.data, 0, 11, true)) {
            tagHeaderBuffer.setPosition(0);
            tagType = tagHeaderBuffer.readUnsignedByte();
            tagDataSize = tagHeaderBuffer.readUnsignedInt24();
            // The low 24 bits of the millisecond timestamp come first and the extension byte
            // supplies the top 8 bits; ×1000 converts to microseconds. For example, 1000 with
            // extension 0 gives 1,000,000 µs.
            timestampUs = tagHeaderBuffer.readUnsignedInt24();
            timestampUs =
                ((tagHeaderBuffer.readUnsignedByte() << 24) | timestampUs) * 1000;
            // Skips the 3-byte stream id.
            tagHeaderBuffer.skipBytes(3);
            state = STATE_READING_TAG_DATA;
            break;
          }
          return -1;
        case STATE_READING_TAG_DATA:
          long mediaTimeUs;
          // With a metadata duration, raw timestamps are used. Without one, the first consumed tag
          // is reported at 0 and fixes the offset for later tags.
          if (timestampOffsetSet) {
            mediaTimeUs = timestampOffsetUs + timestampUs;
          } else if (metadataReader.durationUs != TIME_UNSET) {
            mediaTimeUs = timestampUs;
          } else {
            mediaTimeUs = 0;
          }
          boolean wasConsumed = true;
          boolean wasHandled = true;
          if (tagType == TAG_TYPE_AUDIO && audioReader != null) {
            // Sending a seek map before the first media sample means a constant map is used if
            // media arrives before script data.
            ensureOutputSeekMap();
            ByteReader tagData = readTagData(input);
            wasConsumed = audioReader.consume(tagData, mediaTimeUs);
          } else if (tagType == TAG_TYPE_VIDEO && videoReader != null) {
            ensureOutputSeekMap();
            ByteReader tagData = readTagData(input);
            wasConsumed = videoReader.consume(tagData, mediaTimeUs);
          } else if (tagType == TAG_TYPE_SCRIPT_DATA && !seekMapSent) {
            ByteReader tagData = readTagData(input);
            wasConsumed = metadataReader.consume(tagData, mediaTimeUs);
            long durationUs = metadataReader.durationUs;
            if (durationUs != TIME_UNSET) {
              output.seekMap(new KeyframeSeekMap(metadataReader.keyFrameTimesUs, metadataReader.keyFrameTagPositions,
                  durationUs));
              seekMapSent = true;
            }
          } else {
            // Unknown tags, tags without a reader, and script data after the seek map is sent are
            // skipped. wasHandled is false, so the loop continues without returning.
            extractorInput = (DefaultInput) input;
            readResult = tagDataSize;
            extractorInput.skipFully(
                readResult, false);
            wasConsumed = false;
            wasHandled = false;
          }
          if (!timestampOffsetSet && wasConsumed) {
            // Without a duration, the offset shifts the first consumed tag to 0; a first tag at
            // 5,000,000 µs gives an offset of -5,000,000.
            timestampOffsetSet = true;
            timestampOffsetUs = metadataReader.durationUs == TIME_UNSET
                ? -timestampUs : 0;
          }
          // Skip the previous tag size field before the next tag header.
          bytesToSkip = 4;
          state = STATE_SKIPPING_TO_TAG_HEADER;
          if (wasHandled) {
            // Each handled tag ends one read call with 0.
            return 0;
          }
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  @RequiresNonNull("extractorOutput")
  public void ensureOutputSeekMap() {
    if (!seekMapSent) {
      output.seekMap(new ConstantSeekMap(TIME_UNSET, 0));
      seekMapSent = true;
    }
  }

  /**
   * Grows the buffer to the larger of double its size and the tag size: a 100-byte buffer and a
   * 150-byte tag give 200, a 500-byte tag gives 500. The returned reader is reused, so the next
   * call overwrites its contents.
   */
  public ByteReader readTagData(Input input) {
    if (tagDataSize > tagDataBuffer.data.length) {
      tagDataBuffer.data = new byte[Math.max(tagDataBuffer.data.length * 2,
          tagDataSize)];
      tagDataBuffer.position = 0;
      tagDataBuffer.limit = 0;
    } else {
      tagDataBuffer.setPosition(0);
    }
    tagDataBuffer.setLimit(tagDataSize);
    ((DefaultInput) input).tryReadFully(tagDataBuffer.data, 0, tagDataSize, false);
    return tagDataBuffer;
  }
}
