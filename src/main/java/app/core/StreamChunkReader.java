package app.core;

import java.io.IOException;

/**
 * Extracts a FLAC stream: leading ID3 tags are skipped, the "fLaC" marker and the metadata blocks
 * are read (STREAMINFO gives the format, SEEKTABLE the seek points), then each frame, found by its
 * checked header, is one sample.
 */
public final class StreamChunkReader implements ChunkReader {
    public static final UriTrackResolver RESOLVER = RequestInterceptorProvider.INSTANCE;

    private static final int BUFFER_LENGTH = 32 * 1024;
    private static final int MIN_FRAME_HEADER_SIZE = 6;
    private static final int MAX_FRAME_HEADER_SIZE = 16;
    private static final long TIME_UNSET = -9223372036854775807L;
    /** "fLaC". */
    private static final int STREAM_MARKER = 0x664C6143;
    /** "ID3" as a 24-bit integer. */
    private static final int ID3_TAG = 0x494433;

    public final int flags;
    public final ByteReader buffer;
    public ReadListener output;
    public TrackOutput trackOutput;
    public StreamMetadata metadata;
    /** 0 before the metadata is read, 1 while frames are read. */
    public int state;
    /** The first two bytes every frame header starts with, or -1 until the first frame is seen. */
    public int frameStartMarker;
    public int minFrameSize;
    public long currentFrameFirstSampleNumber;
    public int currentFrameBytesWritten;
    /** The sample number read by the last header check. */
    private long headerSampleNumber;

    public StreamChunkReader(int flags) {
        this.flags = flags;
        buffer = new ByteReader(new byte[BUFFER_LENGTH]);
        buffer.setLimit(0);
        frameStartMarker = -1;
        currentFrameFirstSampleNumber = TIME_UNSET;
    }

    @Override
    public boolean hasNextChunk(Input input) {
        input.advancePeek(skipId3Length(input));
        ByteReader scratch = new ByteReader(4);
        input.peekFully(scratch.data, 0, 4);
        return scratch.readInt() == STREAM_MARKER;
    }

    /** The length of the ID3 tags at the peek position; the peek position is reset. */
    private static int skipId3Length(Input input) {
        ByteReader scratch = new ByteReader(10);
        int length = 0;
        while (true) {
            input.peekFully(scratch.data, 0, 10);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != ID3_TAG) {
                break;
            }
            scratch.skipBytes(3);
            int tagLength = scratch.readSynchSafeInt();
            length += 10 + tagLength;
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
            state = 0;
        }
        currentFrameFirstSampleNumber = timeUs == 0 ? 0 : TIME_UNSET;
        currentFrameBytesWritten = 0;
        buffer.reset(0);
    }

    @Override
    public int read(Input input, ReadBuffer seekPosition) throws IOException {
        if (state == 0) {
            readMetadata(input);
            state = 1;
            return 0;
        }
        boolean foundEndOfInput = false;
        int currentLimit = buffer.limit;
        if (currentLimit < BUFFER_LENGTH) {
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
        if (currentFrameFirstSampleNumber == TIME_UNSET || frameStartMarker == -1) {
            // After a seek the data starts at a frame: its header gives the first sample number.
            long sampleNumber = findFrame(buffer, foundEndOfInput);
            if (sampleNumber == TIME_UNSET) {
                compactBuffer();
                return 0;
            }
            currentFrameFirstSampleNumber = sampleNumber;
        }

        int positionBeforeFindingSample = buffer.position;
        // No frame is shorter than the minimum frame size, so the search starts past it.
        if (currentFrameBytesWritten < minFrameSize) {
            buffer.skipBytes(Math.min(minFrameSize - currentFrameBytesWritten, buffer.bytesLeft()));
        }
        long nextFrameFirstSampleNumber = findFrame(buffer, foundEndOfInput);
        int numberOfFrameBytes = buffer.position - positionBeforeFindingSample;
        buffer.setPosition(positionBeforeFindingSample);
        trackOutput.appendBuffer(buffer, numberOfFrameBytes, 0);
        currentFrameBytesWritten += numberOfFrameBytes;

        if (nextFrameFirstSampleNumber != TIME_UNSET) {
            outputSampleMetadata();
            currentFrameBytesWritten = 0;
            currentFrameFirstSampleNumber = nextFrameFirstSampleNumber;
        }
        compactBuffer();
        return 0;
    }

    /** Moves the unread bytes to the start when a frame header may not fit in the rest. */
    private void compactBuffer() {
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
            lastBlock = (header[0] & 0x80) != 0;
            int type = header[0] & 0x7F;
            int length = ((header[1] & 0xFF) << 16) | ((header[2] & 0xFF) << 8) | (header[3] & 0xFF);
            byte[] block = new byte[4 + length];
            System.arraycopy(header, 0, block, 0, 4);
            input.readFully(block, 4, length);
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
        format.maxInputSize = metadata.maxFrameSize > 0 ? metadata.maxFrameSize : -1;
        format.channelCount = metadata.channels;
        format.sampleRate = metadata.sampleRate;
        trackOutput.setDrmInitData(new MediaFormat2(format));

        long firstFramePosition = input.getPosition();
        if (seekTable != null && seekTable.offsets.length > 0) {
            output.seekMap(new SeekPointList(metadata, firstFramePosition));
        } else {
            output.seekMap(new ConstantSeekMap(metadata.getDurationUs(), firstFramePosition));
        }
        currentFrameFirstSampleNumber = 0;
    }

    /**
     * Moves data to the next frame header and gives its first sample number, or gives the unset
     * time with data at the end of what can be searched. At the end of input the search runs up
     * to the last byte that can start a frame.
     */
    private long findFrame(ByteReader data, boolean foundEndOfInput) {
        int frameOffset = data.position;
        while (frameOffset <= data.limit - MAX_FRAME_HEADER_SIZE) {
            data.setPosition(frameOffset);
            if (checkFrameHeader(data)) {
                data.setPosition(frameOffset);
                return headerSampleNumber;
            }
            frameOffset++;
        }
        if (foundEndOfInput) {
            while (frameOffset <= data.limit - minFrameSize) {
                data.setPosition(frameOffset);
                boolean frameFound;
                try {
                    frameFound = checkFrameHeader(data);
                } catch (IndexOutOfBoundsException e) {
                    frameFound = false;
                }
                if (frameFound && data.position <= data.limit) {
                    data.setPosition(frameOffset);
                    return headerSampleNumber;
                }
                frameOffset++;
            }
            data.setPosition(data.limit);
        } else {
            data.setPosition(frameOffset);
        }
        return TIME_UNSET;
    }

    /**
     * Whether a frame header that fits the stream info starts at data's position, its CRC-8
     * included; the header's first sample number goes to headerSampleNumber.
     */
    private boolean checkFrameHeader(ByteReader data) {
        int frameStartPosition = data.position;
        long headerBytes = data.readUnsignedInt();
        int marker = (int) (headerBytes >>> 16);
        if (frameStartMarker == -1 ? (marker >> 1) != 0x7FFC : marker != frameStartMarker) {
            return false;
        }
        boolean isBlockSizeVariable = (marker & 1) == 1;
        int blockSizeKey = (int) (headerBytes >> 12 & 0xF);
        int sampleRateKey = (int) (headerBytes >> 8 & 0xF);
        int channelAssignmentKey = (int) (headerBytes >> 4 & 0xF);
        int bitsPerSampleKey = (int) (headerBytes >> 1 & 0x7);
        boolean reservedBit = (headerBytes & 1) == 1;
        if (reservedBit || !checkChannelAssignment(channelAssignmentKey)
                || (bitsPerSampleKey != 0 && bitsPerSampleKey != bitsPerSampleKey(metadata.bitsPerSample))) {
            return false;
        }
        long number = readUtf8EncodedLong(data);
        if (number < 0) {
            return false;
        }
        long sampleNumber = isBlockSizeVariable ? number : number * metadata.maxBlockSizeSamples;
        int blockSize = FrameHeaderParser.readBlockSize(data, blockSizeKey);
        if (blockSize == -1 || blockSize > metadata.maxBlockSizeSamples) {
            return false;
        }
        if (!checkSampleRate(data, sampleRateKey)) {
            return false;
        }
        int crc = data.readUnsignedByte();
        if (crc != crc8(data.data, frameStartPosition, data.position - 1)) {
            return false;
        }
        if (frameStartMarker == -1) {
            frameStartMarker = marker;
        }
        headerSampleNumber = sampleNumber;
        return true;
    }

    private boolean checkChannelAssignment(int key) {
        if (key <= 7) {
            return key == metadata.channels - 1;
        }
        return key <= 10 && metadata.channels == 2;
    }

    private boolean checkSampleRate(ByteReader data, int key) {
        int sampleRate = metadata.sampleRate;
        if (key == 0) {
            return true;
        } else if (key <= 11) {
            return key == sampleRateKey(sampleRate);
        } else if (key == 12) {
            return data.readUnsignedByte() * 1000 == sampleRate;
        } else if (key <= 14) {
            int value = data.readUnsignedShort();
            return (key == 14 ? value * 10 : value) == sampleRate;
        }
        return false;
    }

    private static int sampleRateKey(int sampleRate) {
        switch (sampleRate) {
            case 88200: return 1;
            case 176400: return 2;
            case 192000: return 3;
            case 8000: return 4;
            case 16000: return 5;
            case 22050: return 6;
            case 24000: return 7;
            case 32000: return 8;
            case 44100: return 9;
            case 48000: return 10;
            case 96000: return 11;
            default: return -1;
        }
    }

    private static int bitsPerSampleKey(int bitsPerSample) {
        switch (bitsPerSample) {
            case 8: return 1;
            case 12: return 2;
            case 16: return 4;
            case 20: return 5;
            case 24: return 6;
            default: return -1;
        }
    }

    /** The frame or sample number, coded like UTF-8 in one to seven bytes; -1 when malformed. */
    private static long readUtf8EncodedLong(ByteReader data) {
        int first = data.readUnsignedByte();
        int length = 0;
        long value = first;
        for (int bit = 7; bit >= 0; bit--) {
            if ((first & (1 << bit)) == 0) {
                if (bit < 6) {
                    value &= (1 << bit) - 1;
                    length = 7 - bit;
                } else if (bit == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            return -1;
        }
        for (int i = 1; i < length; i++) {
            int next = data.readUnsignedByte();
            if ((next & 0xC0) != 0x80) {
                return -1;
            }
            value = (value << 6) | (next & 0x3F);
        }
        return value;
    }

    /** CRC-8 with the polynomial x^8 + x^2 + x + 1 over data[start, end). */
    private static int crc8(byte[] data, int start, int end) {
        int crc = 0;
        for (int i = start; i < end; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }

    private void outputSampleMetadata() {
        long timeUs = currentFrameFirstSampleNumber * 1000000L / metadata.sampleRate;
        trackOutput.sampleMetadata(timeUs, 1, currentFrameBytesWritten, 0, null);
    }
}
