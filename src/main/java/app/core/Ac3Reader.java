/*
 * Splits a byte stream of AC-3 or E-AC-3 audio into frames and forwards each frame to a
 * TrackOutput, with one timestamp per frame. consume runs a three-state machine that resumes
 * across calls: it scans for the two-byte sync word 11, 119, then buffers a fixed-size header,
 * then copies the rest of the frame. The buffered header is parsed for frame size, sample rate,
 * channel count and MIME type; a new MediaFormat2 is built only when these change. createTracks
 * must run before consume so that output and formatId are set, and seek supplies the timestamp of
 * the next frame.
 */
package app.core;

public final class Ac3Reader implements EventSink2 {
    /**
     * Number of bytes buffered and parsed before the frame size is known; after parsing, all of
     * them are written to the output as the start of the frame.
     */
    private static final int HEADER_SIZE = 128;
    private static final int STATE_FINDING_HEADER = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;
    /**
     * Bytes of the current header or frame consumed so far; it is compared with HEADER_SIZE or
     * frameSize and is shared by both phases.
     */
    public int bytesRead;
    /**
     * Wraps the same 128-byte array as sampleBuffer (see the constructor), so bytes copied into
     * sampleBuffer.data can be read as bits here.
     */
    public final BitReader bitArray;
    public final String language;
    /**
     * Timestamp in microseconds for the next emitted frame; -9223372036854775807 marks that none
     * is known yet.
     */
    public long timeUs;
    public String formatId;
    public TrackOutput output;
    public final ByteReader sampleBuffer;
    public MediaFormat2 format;
    public int state;
    /**
     * True when the last scanned byte was 11, the first sync byte, so the next byte is checked for
     * the second one.
     */
    public boolean matchingSyncWord;
    /**
     * Total frame length in bytes from the last parsed header; it includes the HEADER_SIZE bytes
     * already forwarded.
     */
    public int frameSize;
    /**
     * Duration of one frame in microseconds, added to timeUs after each frame is emitted.
     */
    public long frameDurationUs;

    /**
     * The given string becomes the language of every format this reader builds.
     */
    public Ac3Reader(String str) {
        this.bitArray = new BitReader(new byte[128], 128);
        // Shares bitArray's backing array, so header bytes written here are parsed through
        // bitArray without a copy.
        this.sampleBuffer = new ByteReader(this.bitArray.data);
        this.state = STATE_FINDING_HEADER;
        // Until seek supplies a real time, frames are passed on without sample metadata (see the
        // frame-complete branch).
        this.timeUs = -9223372036854775807L;
        this.language = str;
    }

    @Override
    public final void consume(ByteReader parsableByteArray) {
        // Fails if createTracks has not yet set the output.
        AppUtils.checkNonNullState(this.output);
        while (parsableByteArray.bytesLeft() > 0) {
            int read;
            switch (this.state) {
                case STATE_FINDING_HEADER /*0*/:
                    // Scans byte by byte for 11 followed by 119; bytes before the sync word are
                    // dropped and never reach the output.
                    while (parsableByteArray.bytesLeft() > 0) {
                        if (!this.matchingSyncWord) {
                            read = parsableByteArray.readUnsignedByte();
                            boolean z = read == 11;
                            this.matchingSyncWord = z;
                        } else {
                            int readUnsignedByte = parsableByteArray.readUnsignedByte();
                            if (readUnsignedByte == 119) {
                                this.matchingSyncWord = false;
                                this.state = STATE_READING_HEADER;
                                // The two sync bytes are already consumed, so they are written
                                // back by hand and bytesRead starts at 2, keeping them as the
                                // first two bytes of the header.
                                this.sampleBuffer.data[STATE_FINDING_HEADER] = (byte) 11;
                                this.sampleBuffer.data[STATE_READING_HEADER] = (byte) 119;
                                this.bytesRead = STATE_READING_SAMPLE;
                                // This break leaves only the inner scan loop; the outer loop then
                                // reads the header with any bytes still left.
                                break;
                            }
                            // A repeated 11 keeps the match open: for bytes 11, 11, 119 the second
                            // 11 is not 119, but it sets the flag again, so 119 then completes the
                            // sync word.
                            boolean z2 = readUnsignedByte == 11;
                            this.matchingSyncWord = z2;
                        }
                    }
                    break;
                case STATE_READING_SAMPLE /*2*/:
                    // Reads at most up to the end of the frame, so bytes of the next frame stay in
                    // the input for the sync search.
                    read = Math.min(parsableByteArray.bytesLeft(), this.frameSize - this.bytesRead);
                    this.output.appendBuffer(parsableByteArray, read, STATE_FINDING_HEADER);
                    this.bytesRead += read;
                    if (this.bytesRead == this.frameSize) {
                        // Metadata for the whole frame is written only once all of it has been
                        // appended; with no known time the bytes are passed on without it.
                        if (this.timeUs != -9223372036854775807L) {
                            this.output.sampleMetadata(this.timeUs, STATE_READING_HEADER, this.frameSize, STATE_FINDING_HEADER, null);
                            // Advancing by one frame duration gives consecutive frames rising
                            // timestamps until the next seek.
                            this.timeUs += this.frameDurationUs;
                        }
                        // After a full frame the reader looks for a sync word again instead of
                        // assuming the next frame starts at once.
                        this.state = STATE_FINDING_HEADER;
                        break;
                    }
                    break;
                default:
                    // Fills the header buffer up to HEADER_SIZE, possibly over several calls.
                    read = Math.min(parsableByteArray.bytesLeft(), HEADER_SIZE - this.bytesRead);
                    parsableByteArray.readBytes(this.sampleBuffer.data, this.bytesRead, read);
                    this.bytesRead += read;
                    if (this.bytesRead == HEADER_SIZE) {
                        // Parsing starts at bit 0 of the buffer, which holds the sync word.
                        this.bitArray.setPosition(STATE_FINDING_HEADER);
                        BitReader obj = this.bitArray;
                        int initialPosition = obj.getPosition();
                        // Peeks the 5-bit field 40 bits in, then rewinds, so both branches below
                        // parse from the start of the header.
                        obj.skipBits(40);
                        int bitstreamId = obj.readBits(5);
                        obj.setPosition(initialPosition);
                        int sampleRate = -1;
                        int newFrameSize;
                        int sampleCount;
                        int channelCount;
                        String str;
                        // A value above 10 is parsed with the E-AC-3 layout; values up to 10 take
                        // the AC-3 branch.
                        if (bitstreamId > 10) {
                            // E-AC-3 syncframe
                            obj.skipBits(16);
                            int streamType;
                            // Stream type codes 0 to 2 are kept as they are and code 3 becomes -1,
                            // which matches none of the later checks on 0, 1 or 2.
                            switch (obj.readBits(2)) {
                                case 0:
                                    streamType = 0;
                                    break;
                                case 1:
                                    streamType = 1;
                                    break;
                                case 2:
                                    streamType = 2;
                                    break;
                                default:
                                    streamType = -1;
                                    break;
                            }
                            obj.skipBits(3);
                            // The 11-bit field counts 16-bit words minus one, so the byte size is
                            // twice the count: a field of 767 gives 768 words and 1536 bytes.
                            int frameWords = obj.readBits(11) + 1;
                            newFrameSize = frameWords + frameWords;
                            int sampleRateCode = obj.readBits(2);
                            int blocksCode;
                            int blocksPerFrame;
                            int eac3SampleRate;
                            // Code 3 takes the rate from a second table indexed by the next 2 bits
                            // and fixes six blocks; blocksCode is set to 3 so later checks treat
                            // it like the six-block case.
                            if (sampleRateCode == 3) {
                                eac3SampleRate = AudioFrameTables.SAMPLE_RATES_MPEG2[obj.readBits(2)];
                                blocksPerFrame = 6;
                                blocksCode = 3;
                            } else {
                                blocksCode = obj.readBits(2);
                                blocksPerFrame = AudioFrameTables.VERSION_IDS[blocksCode];
                                eac3SampleRate = AudioFrameTables.SAMPLE_RATES_MPEG1[sampleRateCode];
                            }
                            // Each block holds 256 samples, so six blocks give 1536 samples per
                            // frame.
                            sampleCount = blocksPerFrame * 256;
                            int audioCodingMode = obj.readBits(3);
                            int lfeOn = obj.readBit() ? 1 : 0;
                            // The count from the 3-bit coding mode, plus one when the LFE bit is
                            // set.
                            channelCount = AudioFrameTables.CHANNEL_COUNTS[audioCodingMode] + lfeOn;
                            // Skips fields that do not affect the reported format; each skip below
                            // depends on bits read earlier, so the reads must stay in this order
                            // to land on the right field.
                            obj.skipBits(10);
                            if (obj.readBit()) {
                                obj.skipBits(8);
                            }
                            // Coding mode 0 carries a second set of the preceding fields, skipped
                            // here.
                            if (audioCodingMode == 0) {
                                obj.skipBits(5);
                                if (obj.readBit()) {
                                    obj.skipBits(8);
                                }
                            }
                            if (streamType == 1 && obj.readBit()) {
                                obj.skipBits(16);
                            }
                            // Optional mixing-metadata block; its layout depends on the coding
                            // mode, the LFE bit and the stream type.
                            if (obj.readBit()) {
                                if (audioCodingMode > 2) {
                                    obj.skipBits(2);
                                }
                                if ((audioCodingMode & 1) != 0 && audioCodingMode > 2) {
                                    obj.skipBits(6);
                                }
                                if ((audioCodingMode & 4) != 0) {
                                    obj.skipBits(6);
                                }
                                if (lfeOn != 0 && obj.readBit()) {
                                    obj.skipBits(5);
                                }
                                if (streamType == 0) {
                                    if (obj.readBit()) {
                                        obj.skipBits(6);
                                    }
                                    if (audioCodingMode == 0 && obj.readBit()) {
                                        obj.skipBits(6);
                                    }
                                    if (obj.readBit()) {
                                        obj.skipBits(6);
                                    }
                                    // A 2-bit selector picks how many following bits to skip; case
                                    // 3 holds a variable-length section.
                                    switch (obj.readBits(2)) {
                                        case 1:
                                            obj.skipBits(5);
                                            break;
                                        case 2:
                                            obj.skipBits(12);
                                            break;
                                        case 3:
                                            // read is reused here as a length field; after the
                                            // flagged fields, (read + 2) bytes are skipped.
                                            read = obj.readBits(5);
                                            if (obj.readBit()) {
                                                obj.skipBits(5);
                                                if (obj.readBit()) {
                                                    obj.skipBits(4);
                                                }
                                                if (obj.readBit()) {
                                                    obj.skipBits(4);
                                                }
                                                if (obj.readBit()) {
                                                    obj.skipBits(4);
                                                }
                                                if (obj.readBit()) {
                                                    obj.skipBits(4);
                                                }
                                                if (obj.readBit()) {
                                                    obj.skipBits(4);
                                                }
                                                if (obj.readBit()) {
                                                    obj.skipBits(4);
                                                }
                                                if (obj.readBit()) {
                                                    obj.skipBits(4);
                                                }
                                                if (obj.readBit()) {
                                                    if (obj.readBit()) {
                                                        obj.skipBits(4);
                                                    }
                                                    if (obj.readBit()) {
                                                        obj.skipBits(4);
                                                    }
                                                }
                                            }
                                            if (obj.readBit()) {
                                                obj.skipBits(5);
                                                if (obj.readBit()) {
                                                    obj.skipBits(7);
                                                    if (obj.readBit()) {
                                                        obj.skipBits(8);
                                                    }
                                                }
                                            }
                                            // Skips (read + 2) * 8 bits, for example 64 bits when
                                            // read is 6, then moves to the next byte boundary.
                                            obj.skipBits((read + 2) * 8);
                                            obj.byteAlign();
                                            break;
                                        default:
                                            break;
                                    }
                                    if (audioCodingMode < 2) {
                                        if (obj.readBit()) {
                                            obj.skipBits(14);
                                        }
                                        if (audioCodingMode == 0 && obj.readBit()) {
                                            obj.skipBits(14);
                                        }
                                    }
                                    // When set, either one 5-bit field is skipped, or, unless
                                    // blocksCode is 0, one flag per block, each followed by 5
                                    // bits.
                                    if (obj.readBit()) {
                                        if (blocksCode == 0) {
                                            obj.skipBits(5);
                                        } else {
                                            for (int block = 0; block < blocksPerFrame; block++) {
                                                if (obj.readBit()) {
                                                    obj.skipBits(5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Optional informational block; its 1-bit skip is present only when
                            // sampleRateCode is below 3.
                            if (obj.readBit()) {
                                obj.skipBits(5);
                                if (audioCodingMode == 2) {
                                    obj.skipBits(4);
                                }
                                if (audioCodingMode >= 6) {
                                    obj.skipBits(2);
                                }
                                if (obj.readBit()) {
                                    obj.skipBits(8);
                                }
                                if (audioCodingMode == 0 && obj.readBit()) {
                                    obj.skipBits(8);
                                }
                                if (sampleRateCode < 3) {
                                    obj.skipBits(1);
                                }
                            }
                            // Skips one bit unless the frame has the fixed six-block layout.
                            if (streamType == 0 && blocksCode != 3) {
                                obj.skipBits(1);
                            }
                            // With blocksCode 3 the 6 bits are skipped without reading a flag bit;
                            // otherwise a set flag bit is needed first.
                            if (streamType == 2 && (blocksCode == 3 || obj.readBit())) {
                                obj.skipBits(6);
                            }
                            // Reports the JOC type only when the flag bit is set and the next
                            // 6-bit and 8-bit fields are both 1; otherwise it reports plain
                            // E-AC-3.
                            str = (obj.readBit() && obj.readBits(6) == 1 && obj.readBits(8) == 1) ? "audio/eac3-joc" : "audio/eac3";
                            sampleRate = eac3SampleRate;
                        } else {
                            // AC-3 syncframe
                            obj.skipBits(32);
                            int sampleRateCode = obj.readBits(2);
                            // Code 3 leaves the MIME type null and, below, the sample rate at -1.
                            str = sampleRateCode == 3 ? null : "audio/ac3";
                            // Frame size comes from the table using the rate code and the next 6
                            // bits.
                            newFrameSize = AudioFrameTables.getFrameSize(sampleRateCode, obj.readBits(6));
                            obj.skipBits(8);
                            // read is reused as the 3-bit coding mode; the skips below depend on
                            // it and lie before the LFE bit.
                            read = obj.readBits(3);
                            if ((read & 1) != 0 && read != 1) {
                                obj.skipBits(2);
                            }
                            if ((read & 4) != 0) {
                                obj.skipBits(2);
                            }
                            if (read == 2) {
                                obj.skipBits(2);
                            }
                            if (sampleRateCode < 3) {
                                sampleRate = AudioFrameTables.SAMPLE_RATES_MPEG1[sampleRateCode];
                            }
                            int lfeOn = obj.readBit() ? 1 : 0;
                            channelCount = AudioFrameTables.CHANNEL_COUNTS[read] + lfeOn;
                            // The AC-3 branch always counts 1536 samples per frame.
                            sampleCount = 1536;
                        }
                        // A new format is built only when channel count, sample rate or MIME type
                        // differs from the last one, so frames that repeat the same values do not
                        // push a format again.
                        if (this.format == null || channelCount != this.format.channelCount || sampleRate != this.format.sampleRate || !BuildInfo.areEqual(str, this.format.mimeType)) {
                            FormatBuilder builder = new FormatBuilder();
                            builder.id = this.formatId;
                            builder.mimeType = str;
                            builder.channelCount = channelCount;
                            builder.sampleRate = sampleRate;
                            builder.language = this.language;
                            this.format = new MediaFormat2(builder);
                            // The new format is handed to the output through setDrmInitData.
                            this.output.setDrmInitData(this.format);
                        }
                        this.frameSize = newFrameSize;
                        // Duration in microseconds: 1536 samples at a rate of 48000 give 1536 *
                        // 1000000 / 48000 = 32000.
                        this.frameDurationUs = sampleCount * 1000000L / this.format.sampleRate;
                        // Rewinds sampleBuffer so the whole buffered header, sync word included,
                        // becomes the start of the frame's data.
                        this.sampleBuffer.setPosition(STATE_FINDING_HEADER);
                        this.output.appendBuffer(this.sampleBuffer, HEADER_SIZE, STATE_FINDING_HEADER);
                        // The rest of the frame, frameSize minus the bytes already counted in
                        // bytesRead, is copied in the sample state.
                        this.state = STATE_READING_SAMPLE;
                        break;
                    }
                    break;
            }
        }
    }

    @Override
    public final void createTracks(ReadListener readListener, IdGenerator idGenerator) {
        // A new id is generated first, so formatId and the track id both refer to this call's id.
        idGenerator.generateNewId();
        this.formatId = idGenerator.getIdString();
        // Registers the track, and the returned output is used for all later frames.
        this.output = readListener.track(idGenerator.getCurrentId(), STATE_READING_HEADER);
    }

    @Override
    public final void seek(long j, int i) {
        if (j != -9223372036854775807L) {
            this.timeUs = j;
        }
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void reset() {
        this.state = STATE_FINDING_HEADER;
        this.bytesRead = STATE_FINDING_HEADER;
        this.matchingSyncWord = false;
        this.timeUs = -9223372036854775807L;
    }
}
