/*
 * The caller drives read in a loop. The first call reads all the metadata and returns 0. Later
 * calls either hand a pending bisection seek to binarySearchSeeker, or fill a 32 KiB buffer from
 * the input, split it at frame headers and append the frame bytes to the single track output. A
 * frame can span several calls, so currentFrameBytesWritten and currentFrameFirstSampleNumber
 * carry it across them, and its sample metadata is sent only once the next header or the end of
 * input is reached. seek resets this state, and hasNextChunk only peeks.
 */
package app.core;

import java.io.IOException;

/**
 * Extracts a FLAC stream: leading ID3 tags are skipped, the "fLaC" marker and the metadata blocks
 * are read (STREAMINFO gives the format, SEEKTABLE the seek points, else seeks bisect the file),
 * then each frame, found by its checked header, is one sample.
 */
public final class StreamChunkReader implements ChunkReader {
    public static final UriTrackResolver RESOLVER = RequestInterceptorProvider.INSTANCE;

    private static final int BUFFER_LENGTH = 32 * 1024;
    private static final int MIN_FRAME_HEADER_SIZE = FrameHeaderParser.MIN_FRAME_HEADER_SIZE;
    private static final int MAX_FRAME_HEADER_SIZE = FrameHeaderParser.MAX_FRAME_HEADER_SIZE;
    /**
     * Marks an unknown first sample number, and is also findFrame's answer when no header was
     * found; it equals Long.MIN_VALUE + 1.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    /** "fLaC". */
    private static final int STREAM_MARKER = 0x664C6143;
    /** "ID3" as a 24-bit integer. */
    private static final int ID3_TAG = 0x494433;

    /**
     * Bytes read but not yet given to the track lie between position and limit; the first of them
     * belong to the current frame.
     */
    public final ByteReader buffer;
    public ReadListener output;
    public TrackOutput trackOutput;
    public StreamMetadata metadata;
    /** 0 before the metadata is read, 1 while frames are read. */
    public int state;
    /** The first two bytes every frame header starts with. */
    public int frameStartMarker;
    /**
     * Taken from the stream info but never below MIN_FRAME_HEADER_SIZE; read skips this far into a
     * frame before it looks for the next header.
     */
    public int minFrameSize;
    /**
     * Unset after a seek to a nonzero time, until a frame header is found.
     */
    public long currentFrameFirstSampleNumber;
    /**
     * Bytes of the current frame already appended; a frame may span several read calls.
     */
    public int currentFrameBytesWritten;
    /** Seeks by bisection when the stream has no seek table; null otherwise. */
    public BufferedStreamSource binarySearchSeeker;

    /** No flags are defined; callers pass 0. */
    public StreamChunkReader(int flags) {
        buffer = new ByteReader(new byte[BUFFER_LENGTH]);
        // A limit of 0 means the buffer holds no data until the first read.
        buffer.setLimit(0);
        currentFrameFirstSampleNumber = TIME_UNSET;
    }

    @Override
    public boolean hasNextChunk(Input input) {
        // skipId3Length leaves the peek position at the start, so the peek is moved past the tags
        // here before the marker is checked.
        input.advancePeek(skipId3Length(input));
        ByteReader scratch = new ByteReader(4);
        return input.tryPeekFully(scratch.data, 0, 4, true) && scratch.readInt() == STREAM_MARKER;
    }

    /** The length of the ID3 tags at the peek position; the peek position is reset. */
    private static int skipId3Length(Input input) {
        ByteReader scratch = new ByteReader(10);
        int length = 0;
        while (true) {
            scratch.setPosition(0);
            // An ID3 header is 10 bytes: three tag bytes, two version bytes, one flags byte and a
            // synchsafe size. A short peek or any other bytes end the loop.
            if (!input.tryPeekFully(scratch.data, 0, 10, true) || scratch.readUnsignedInt24() != ID3_TAG) {
                break;
            }
            scratch.skipBytes(3);
            int tagLength = scratch.readSynchSafeInt();
            // Each tag adds its header and its body, so a body of 1000 bytes gives 1010;
            // consecutive tags are summed.
            length += 10 + tagLength;
            // The peek has already passed the 10 header bytes, so only the body is skipped.
            input.advancePeek(tagLength);
        }
        input.resetPeekPosition();
        return length;
    }

    @Override
    public void setListener(ReadListener output) {
        this.output = output;
        trackOutput = output.track(0, 1);
        output.endTracks();
    }

    @Override
    public void seek(long position, long timeUs) {
        if (position == 0) {
            // A seek to the start makes the next read run readMetadata again, since the input is
            // back at the file start.
            state = 0;
        } else if (binarySearchSeeker != null) {
            // Otherwise the bisection seeker takes the target, and the next read serves it.
            binarySearchSeeker.setSeekTargetUs(timeUs);
        }
        // Time 0 is sample 0; any other time leaves the sample number unknown until read finds a
        // header.
        currentFrameFirstSampleNumber = timeUs == 0 ? 0 : TIME_UNSET;
        currentFrameBytesWritten = 0;
        // Bytes held from the old position are dropped.
        buffer.reset(0);
    }

    @Override
    public int read(Input input, ReadBuffer seekPosition) throws IOException {
        if (state == 0) {
            readMetadata(input);
            state = 1;
            // Returns 0 so the caller calls read again for the frames.
            return 0;
        }
        if (binarySearchSeeker != null && binarySearchSeeker.isSeeking()) {
            return binarySearchSeeker.handlePendingSeek(input, seekPosition);
        }
        boolean foundEndOfInput = false;
        int currentLimit = buffer.limit;
        if (currentLimit < BUFFER_LENGTH) {
            // Fills only the free room after limit; when the buffer is full, no read is made.
            int bytesRead = input.read(buffer.data, currentLimit, BUFFER_LENGTH - currentLimit);
            foundEndOfInput = bytesRead == -1;
            if (!foundEndOfInput) {
                buffer.setLimit(currentLimit + bytesRead);
            } else if (buffer.bytesLeft() == 0) {
                if (currentFrameBytesWritten > 0) {
                    outputSampleMetadata();
                }
                return -1;
            }
        }
        if (currentFrameFirstSampleNumber == TIME_UNSET) {
            // After a seek the data starts at a frame: its header gives the first sample number.
            long sampleNumber = findFrame(buffer, foundEndOfInput);
            // findFrame has already moved past any bytes before the header, so those bytes are
            // never sent. If no header was found, the tail is kept and 0 asks for more input.
            if (sampleNumber == TIME_UNSET) {
                compactBuffer();
                return 0;
            }
            currentFrameFirstSampleNumber = sampleNumber;
        }

        int positionBeforeFindingSample = buffer.position;
        // No frame is shorter than the minimum frame size, so the search starts past it.
        if (currentFrameBytesWritten < minFrameSize) {
            // Starting past the current frame's own header stops findFrame from finding that
            // header again and cutting a frame of zero bytes. The skip is capped at the bytes
            // left.
            buffer.skipBytes(Math.min(minFrameSize - currentFrameBytesWritten, buffer.bytesLeft()));
        }
        long nextFrameFirstSampleNumber = findFrame(buffer, foundEndOfInput);
        // Everything from the frame's start to where findFrame stopped belongs to the current
        // frame, whether it stopped at the next header or at the end of the searchable bytes.
        int numberOfFrameBytes = buffer.position - positionBeforeFindingSample;
        // The position is put back so appendBuffer takes the frame's bytes from their start.
        buffer.setPosition(positionBeforeFindingSample);
        trackOutput.appendBuffer(buffer, numberOfFrameBytes, 0);
        currentFrameBytesWritten += numberOfFrameBytes;

        if (nextFrameFirstSampleNumber != TIME_UNSET) {
            // A next header ends the current frame: its metadata goes out with the total byte
            // count, and the next frame becomes current.
            outputSampleMetadata();
            currentFrameBytesWritten = 0;
            currentFrameFirstSampleNumber = nextFrameFirstSampleNumber;
        }
        compactBuffer();
        return 0;
    }

    /** Moves the unread bytes to the start when a frame header may not fit in the rest. */
    private void compactBuffer() {
        // This happens only when fewer bytes remain than a full header, which is where findFrame
        // stops without a header, so the copy moves fewer than MAX_FRAME_HEADER_SIZE bytes.
        if (buffer.bytesLeft() < MAX_FRAME_HEADER_SIZE) {
            int bytesLeft = buffer.bytesLeft();
            System.arraycopy(buffer.data, buffer.position, buffer.data, 0, bytesLeft);
            buffer.reset(bytesLeft);
        }
    }

    /**
     * Reads the ID3 tags, the stream marker and the metadata blocks, then gives the format and
     * the seek map to the output.
     */
    private void readMetadata(Input input) throws IOException {
        // Unlike hasNextChunk, this consumes the tags and the marker, leaving the input at the
        // first metadata block.
        input.skipFully(skipId3Length(input));
        ByteReader scratch = new ByteReader(4);
        input.readFully(scratch.data, 0, 4);
        if (scratch.readInt() != STREAM_MARKER) {
            throw new IOException("Failed to read FLAC stream marker.");
        }
        SeekTable seekTable = null;
        StreamMetadata streamInfo = null;
        boolean lastBlock = false;
        while (!lastBlock) {
            byte[] header = new byte[4];
            input.readFully(header, 0, 4);
            // The top bit of byte 0 is the last-block flag and its low seven bits are the type;
            // bytes 1 to 3 are a big-endian length. For example, 80 00 00 22 in hex is the last
            // block, type 0, 34 bytes long.
            lastBlock = (header[0] & 0x80) != 0;
            int type = header[0] & 0x7F;
            int length = ((header[1] & 0xFF) << 16) | ((header[2] & 0xFF) << 8) | (header[3] & 0xFF);
            // The block keeps its 4 header bytes, so StreamMetadata is given offset 4, where the
            // body starts, and readSeekTable gets the whole block.
            byte[] block = new byte[4 + length];
            System.arraycopy(header, 0, block, 0, 4);
            input.readFully(block, 4, length);
            // Type 0 is STREAMINFO and type 3 is SEEKTABLE. Other blocks are read and dropped, and
            // a repeated STREAMINFO replaces the earlier one.
            if (type == 0) {
                streamInfo = new StreamMetadata(block, 4);
            } else if (type == 3) {
                seekTable = CommonUtils2.readSeekTable(new ByteReader(block));
            }
        }
        if (streamInfo == null) {
            throw new IOException("No STREAMINFO block.");
        }
        metadata = seekTable != null ? streamInfo.withSeekTable(seekTable) : streamInfo;
        minFrameSize = Math.max(metadata.minFrameSize, MIN_FRAME_HEADER_SIZE);

        FormatBuilder format = new FormatBuilder();
        format.mimeType = "audio/flac";
        // A maximum frame size of 0 is passed on as -1.
        format.maxInputSize = metadata.maxFrameSize > 0 ? metadata.maxFrameSize : -1;
        format.channelCount = metadata.channels;
        format.sampleRate = metadata.sampleRate;
        trackOutput.setDrmInitData(new MediaFormat2(format));

        // Peeks at the first frame's two bytes without consuming them.
        input.peekFully(scratch.data, 0, 2);
        input.resetPeekPosition();
        scratch.setPosition(0);
        frameStartMarker = scratch.readUnsignedShort();
        // The lowest bit is ignored, so two values of the pair pass. The pair is kept, and
        // findFrame uses it to recognize later headers.
        if ((frameStartMarker >> 1) != 0x7FFC) {
            throw new IOException("First frame has no sync code.");
        }

        long firstFramePosition = input.getPosition();
        long inputLength = input.getLength();
        // A non-empty seek table wins. Otherwise, a known input length with a known sample count
        // turns on bisection, and read and seek then go through binarySearchSeeker. Failing both,
        // a ConstantSeekMap is built from the duration.
        if (seekTable != null && seekTable.offsets.length > 0) {
            output.seekMap(new SeekPointList(metadata, firstFramePosition));
        } else if (inputLength != -1 && metadata.totalSamples > 0) {
            binarySearchSeeker = new BufferedStreamSource(metadata, frameStartMarker, firstFramePosition, inputLength);
            output.seekMap(binarySearchSeeker);
        } else {
            output.seekMap(new ConstantSeekMap(metadata.getDurationUs(), firstFramePosition));
        }
    }

    /**
     * Moves data to the next frame header and gives its first sample number, or gives the unset
     * time with data at the end of what can be searched. At the end of input the search runs up
     * to the last byte that can start a frame.
     */
    private long findFrame(ByteReader data, boolean foundEndOfInput) {
        int frameOffset = data.position;
        // Only offsets where a header of the largest size fits whole are tried, so the parser
        // never reads past limit.
        while (frameOffset <= data.limit - MAX_FRAME_HEADER_SIZE) {
            data.setPosition(frameOffset);
            long sampleNumber = FrameHeaderParser.readSampleNumber(data, metadata, frameStartMarker);
            if (sampleNumber != -1) {
                // The position is put back on the header, so the next frame starts there.
                data.setPosition(frameOffset);
                return sampleNumber;
            }
            frameOffset++;
        }
        // At end of input no more bytes will come, so shorter tails down to minFrameSize are tried
        // as well. A parse that runs off the data, by throwing or by ending past limit, counts as
        // no header.
        if (foundEndOfInput) {
            while (frameOffset <= data.limit - minFrameSize) {
                data.setPosition(frameOffset);
                long sampleNumber;
                try {
                    sampleNumber = FrameHeaderParser.readSampleNumber(data, metadata, frameStartMarker);
                } catch (IndexOutOfBoundsException e) {
                    sampleNumber = -1;
                }
                if (sampleNumber != -1 && data.position <= data.limit) {
                    data.setPosition(frameOffset);
                    return sampleNumber;
                }
                frameOffset++;
            }
            // No header at all, so every remaining byte belongs to the current frame.
            data.setPosition(data.limit);
        } else {
            // Otherwise the unchecked tail, shorter than a full header, stays in the buffer for
            // the next call.
            data.setPosition(frameOffset);
        }
        return TIME_UNSET;
    }

    private void outputSampleMetadata() {
        // Multiplying before dividing keeps precision: sample 22050 at 44100 Hz gives 500000
        // microseconds.
        long timeUs = currentFrameFirstSampleNumber * 1000000L / metadata.sampleRate;
        trackOutput.sampleMetadata(timeUs, 1, currentFrameBytesWritten, 0, null);
    }
}
