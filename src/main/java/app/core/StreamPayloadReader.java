/*
 * Turns an ADTS byte stream into AAC samples on one track, and optionally ID3 tags on another. The
 * stream may be fed through consume in chunks of any size. A state machine keeps its place between
 * calls: it scans for a sync word or "ID3", fills a fixed header buffer, then copies the body.
 * bytesRead and matchState carry partial progress across chunk boundaries. init must run before
 * consume so the outputs exist. seek sets the start time, and each finished sample advances it.
 * The audio format comes from the first frame's header only.
 */
package app.core;

/**
 * Reads an ADTS stream of AAC frames into an audio track: finds each frame's sync word, reads its
 * header for the format and frame size, then copies the frame. ID3 tags in the stream go to a
 * metadata track when exposeId3 is set, and are skipped otherwise.
 */
public final class StreamPayloadReader {
    private static final int STATE_FINDING_SAMPLE = 0;
    private static final int STATE_READING_ID3_HEADER = 1;
    private static final int STATE_READING_ADTS_HEADER = 2;
    private static final int STATE_READING_SAMPLE = 3;
    private static final int HEADER_SIZE = 5;
    private static final int CRC_SIZE = 2;
    private static final int ID3_HEADER_SIZE = 10;
    /**
     * Indexed by the header's 4-bit sampling frequency index, so index 4 gives 44100.
     */
    private static final int[] SAMPLING_RATE_TABLE = {
        96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };
    /**
     * Indexed by the 3-bit channel configuration; configuration 7 gives 8 channels.
     */
    private static final int[] CHANNEL_COUNT_TABLE = {0, 1, 2, 3, 4, 5, 6, 8};
    /** An unset time (Long.MIN_VALUE + 1). */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final boolean exposeId3;
    public final String language;
    public final ByteReader id3HeaderBuffer = new ByteReader(ID3_HEADER_SIZE);
    public final BitReader adtsScratch = new BitReader(new byte[HEADER_SIZE + CRC_SIZE], HEADER_SIZE + CRC_SIZE);
    public TrackOutput output;
    public TrackOutput id3Output;
    public String formatId;
    public int state;
    /**
     * Counts the bytes of the current header or sample already taken. It survives between consume
     * calls, so a header or frame can span chunks.
     */
    public int bytesRead;
    /** How far the sync search got: 0, after 0xFF (0x100), after "I" (0x200) or "ID" (0x300). */
    public int matchState;
    public boolean hasCrc;
    public boolean hasOutputFormat;
    public long sampleDurationUs;
    public int sampleSize;
    /** The track the current sample goes to; null while an ID3 tag is skipped. */
    public TrackOutput currentOutput;
    public long currentSampleDurationUs;
    public long timeUs = TIME_UNSET;

    public StreamPayloadReader(boolean exposeId3, String language) {
        this.exposeId3 = exposeId3;
        this.language = language;
        reset();
    }

    /**
     * Returns to scanning and clears partial progress, but keeps hasOutputFormat, timeUs and the
     * outputs. That is why it also runs after each finished sample.
     */
    public void reset() {
        state = STATE_FINDING_SAMPLE;
        bytesRead = 0;
        matchState = 0;
    }

    /** Creates the audio track, and the ID3 track when exposeId3 is set. */
    public void init(ReadListener extractorOutput, IdGenerator idGenerator) {
        // Each track gets a fresh generateNewId call, and the id string is read right after it, so
        // the audio and ID3 format ids differ.
        idGenerator.generateNewId();
        formatId = idGenerator.getIdString();
        output = extractorOutput.track(idGenerator.getCurrentId(), 1);
        if (exposeId3) {
            idGenerator.generateNewId();
            id3Output = extractorOutput.track(idGenerator.getCurrentId(), 5);
            FormatBuilder format = new FormatBuilder();
            format.id = idGenerator.getIdString();
            format.mimeType = "application/id3";
            id3Output.setDrmInitData(new MediaFormat2(format));
        }
    }

    /** Sets the time of the next frame; an unset time keeps the current one. */
    public void seek(long timeUs, int flags) {
        if (timeUs != TIME_UNSET) {
            this.timeUs = timeUs;
        }
    }

    public void consume(ByteReader data) {
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SAMPLE:
                    findNextSample(data);
                    break;
                case STATE_READING_ID3_HEADER:
                    if (continueRead(data, id3HeaderBuffer.data, ID3_HEADER_SIZE)) {
                        // The tag size sits in bytes 6 to 9 as a synchsafe integer and excludes
                        // the 10-byte header. Size bytes 00 00 02 01 give 257, so tagSize is 267.
                        id3HeaderBuffer.setPosition(6);
                        int tagSize = ID3_HEADER_SIZE + id3HeaderBuffer.readSynchSafeInt();
                        if (id3Output != null) {
                            id3HeaderBuffer.setPosition(0);
                            // The header bytes went into id3HeaderBuffer rather than to the track,
                            // so they are written to the ID3 track before the rest of the tag.
                            id3Output.appendBuffer(id3HeaderBuffer, ID3_HEADER_SIZE, 0);
                        }
                        // Starting with 10 bytes already counted leaves tagSize minus 10 body
                        // bytes. These are copied, or skipped when id3Output is null. The tag gets
                        // no duration.
                        startSample(id3Output, 0, ID3_HEADER_SIZE, tagSize);
                    }
                    break;
                case STATE_READING_ADTS_HEADER:
                    int headerLength = hasCrc ? HEADER_SIZE + CRC_SIZE : HEADER_SIZE;
                    if (continueRead(data, adtsScratch.data, headerLength)) {
                        parseAdtsHeader();
                    }
                    break;
                case STATE_READING_SAMPLE:
                default:
                    readSample(data);
                    break;
            }
        }
    }

    private boolean continueRead(ByteReader source, byte[] target, int targetLength) {
        // For example, with 3 bytes taken, a 5-byte target and 10 bytes left in the source, this
        // reads 2 and returns true. With only 1 byte left, it reads 1 and returns false.
        int bytesToRead = Math.min(source.bytesLeft(), targetLength - bytesRead);
        source.readBytes(target, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        return bytesRead == targetLength;
    }

    /** Looks for an ADTS sync word (0xFFF) or an "ID3" tag start, leaving data after it. */
    private void findNextSample(ByteReader data) {
        byte[] bytes = data.data;
        int position = data.position;
        int limit = data.limit;
        while (position < limit) {
            int value = bytes[position++] & 0xFF;
            // The byte after 0xFF must have its top four bits set and both layer bits clear, so
            // 0xF0, 0xF1, 0xF8 and 0xF9 match. 0xF1 means there is no CRC.
            if (matchState == 0x100 && (value & 0xF6) == 0xF0) {
                // Protection absent (bit 0) set means there is no CRC after the header.
                hasCrc = (value & 0x01) == 0;
                state = STATE_READING_ADTS_HEADER;
                bytesRead = 0;
                matchState = 0;
                data.setPosition(position);
                return;
            }
            if (matchState == 0x300 && value == '3') {
                state = STATE_READING_ID3_HEADER;
                // The scan already consumed the three tag bytes, so they are rebuilt here and
                // bytesRead starts at 3 for the rest of the 10-byte header.
                id3HeaderBuffer.data[0] = 'I';
                id3HeaderBuffer.data[1] = 'D';
                id3HeaderBuffer.data[2] = '3';
                bytesRead = 3;
                matchState = 0;
                data.setPosition(position);
                return;
            }
            // Any 0xFF or 'I' restarts a match, so the bytes FF FF F1 and the text "IID3" are
            // still found. A 'D' counts only right after 'I'.
            if (value == 0xFF) {
                matchState = 0x100;
            } else if (value == 'I') {
                matchState = 0x200;
            } else if (matchState == 0x200 && value == 'D') {
                matchState = 0x300;
            } else {
                matchState = 0;
            }
        }
        // With no match, the whole chunk is consumed and matchState carries any partial match into
        // the next chunk.
        data.setPosition(position);
    }

    /** Reads the header after the sync word: the format on the first frame, then the frame size. */
    private void parseAdtsHeader() {
        adtsScratch.setPosition(0);
        // After the sync bytes come a 2-bit profile, a 4-bit rate index, 1 private bit and a 3-bit
        // channel configuration. Once the format is set, the else branch skips these 10 bits.
        if (!hasOutputFormat) {
            // The profile field is the object type minus one, so profile 1 gives codecs mp4a.40.2.
            int audioObjectType = adtsScratch.readBits(2) + 1;
            int sampleRateIndex = adtsScratch.readBits(4);
            adtsScratch.skipBits(1);
            int channelConfig = adtsScratch.readBits(3);
            FormatBuilder format = new FormatBuilder();
            format.id = formatId;
            format.mimeType = "audio/mp4a-latm";
            format.codecs = "mp4a.40." + audioObjectType;
            format.channelCount = CHANNEL_COUNT_TABLE[channelConfig];
            format.sampleRate = SAMPLING_RATE_TABLE[sampleRateIndex];
            format.language = language;
            // An AAC frame holds 1024 samples: 23219 us at 44100 Hz.
            sampleDurationUs = 1000000L * 1024 / format.sampleRate;
            output.setDrmInitData(new MediaFormat2(format));
            hasOutputFormat = true;
        } else {
            adtsScratch.skipBits(10);
        }
        adtsScratch.skipBits(4);
        // The frame length counts the 2 sync bytes, the header and any CRC.
        int frameSize = adtsScratch.readBits(13) - 2 - HEADER_SIZE;
        if (hasCrc) {
            frameSize -= CRC_SIZE;
        }
        startSample(output, sampleDurationUs, 0, frameSize);
    }

    private void startSample(TrackOutput sampleOutput, long durationUs, int priorReadBytes, int size) {
        state = STATE_READING_SAMPLE;
        bytesRead = priorReadBytes;
        currentOutput = sampleOutput;
        currentSampleDurationUs = durationUs;
        sampleSize = size;
    }

    private void readSample(ByteReader data) {
        int bytesToRead = Math.min(data.bytesLeft(), sampleSize - bytesRead);
        if (currentOutput != null) {
            currentOutput.appendBuffer(data, bytesToRead, 0);
        } else {
            data.skipBytes(bytesToRead);
        }
        bytesRead += bytesToRead;
        if (bytesRead == sampleSize) {
            if (currentOutput != null) {
                // Every sample is a key frame (flag 1).
                currentOutput.sampleMetadata(timeUs, 1, sampleSize, 0, null);
            }
            // Tags start with a zero duration, so only AAC frames move the clock, each by
            // sampleDurationUs.
            timeUs += currentSampleDurationUs;
            reset();
        }
    }
}
