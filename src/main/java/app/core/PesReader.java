/*
 * Reassembles MPEG PES packets from transport-stream payload chunks and passes each packet's body
 * and timestamp to an EventSink2. consume runs a state machine that resumes across calls: it reads
 * the fixed 9-byte header, then the variable header extension, and then streams the body. A
 * payload-unit-start flag closes the current packet and restarts header reading. Header bytes are
 * collected in pesScratch through readIntoScratch, and its counter bytesRead is reset on every
 * state change by setState. createTracks must run before consume so that the timestamp adjuster is
 * set.
 */
package app.core;

import android.util.Log;

public final class PesReader implements TsPayloadReader {
    private static final String TAG = "PesReader";
    private static final int STATE_FINDING_HEADER = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_HEADER_EXTENSION = 2;
    private static final int STATE_READING_BODY = 3;
    private static final int HEADER_SIZE = 9;
    private static final int MAX_HEADER_EXTENSION_SIZE = 10;
    /**
     * Holds the fixed header and then up to MAX_HEADER_EXTENSION_SIZE bytes of the extension;
     * longer extensions are only partly kept.
     */
    public final BitReader pesScratch;
    public final EventSink2 elementaryStreamReader;
    public boolean seenFirstDts;
    public TimestampAdjuster timestampAdjuster;
    public boolean ptsFlag;
    public boolean dataAlignmentIndicator;
    public boolean dtsFlag;
    public int state;
    /**
     * Body bytes still expected in the current packet; -1 means the length is unknown and the body
     * ends only at the next start flag.
     */
    public int payloadSize;
    public int bytesRead;
    public int extendedHeaderLength;

    public PesReader(EventSink2 elementaryStreamReader) {
        this.elementaryStreamReader = elementaryStreamReader;
        this.pesScratch = new BitReader(new byte[MAX_HEADER_EXTENSION_SIZE], MAX_HEADER_EXTENSION_SIZE);
        this.state = STATE_FINDING_HEADER;
    }

    @Override
    public final void seek() {
        this.state = STATE_FINDING_HEADER;
        this.bytesRead = STATE_FINDING_HEADER;
        this.seenFirstDts = false;
        this.elementaryStreamReader.reset();
    }

    @Override
    public final void consume(ByteReader data, int flags) throws BaseRequest {
        AppUtils.checkNonNullState(this.timestampAdjuster);
        long timeUs;
        if ((flags & 1) != 0) {
            // Reading a body when a new packet starts means the previous packet is finished: it is
            // logged if bytes were still expected, and the reader is told either way.
            switch (this.state) {
                case STATE_FINDING_HEADER:
                case STATE_READING_HEADER:
                    break;
                case STATE_READING_HEADER_EXTENSION:
                    Log.w(TAG, "Unexpected start indicator reading extended header");
                    break;
                default:
                    if (this.payloadSize != -1) {
                        Log.w(TAG, new StringBuilder(59).append("Unexpected start indicator: expected ").append(this.payloadSize).append(" more bytes").toString());
                    }
                    this.elementaryStreamReader.packetFinished();
                    break;
            }
            // Every start flag restarts header reading at byte 0, whatever state came before.
            setState(STATE_READING_HEADER);
        }
        while (data.bytesLeft() > 0) {
            int min;
            int readBits;
            switch (this.state) {
                case STATE_FINDING_HEADER:
                    // Without a start flag there is no header to sync on, so bytes are dropped
                    // until one arrives.
                    data.skipBytes(data.bytesLeft());
                    break;
                case STATE_READING_HEADER:
                    if (readIntoScratch(data, this.pesScratch.data, HEADER_SIZE)) {
                        this.pesScratch.setPosition(STATE_FINDING_HEADER);
                        int startCodePrefix = this.pesScratch.readBits(24);
                        // The first 24 bits must equal 1; otherwise the header is rejected and all
                        // bytes are dropped until the next start flag.
                        if (startCodePrefix != 1) {
                            LogStrings.logWarnBuilt(41, "Unexpected start code prefix: ", startCodePrefix, TAG);
                            this.payloadSize = -1;
                            setState(STATE_FINDING_HEADER);
                            break;
                        } else {
                            this.pesScratch.skipBits(8);
                            // min holds the 16-bit packet length, counting the bytes after this
                            // field.
                            min = this.pesScratch.readBits(16);
                            this.pesScratch.skipBits(5);
                            this.dataAlignmentIndicator = this.pesScratch.readBit();
                            this.pesScratch.skipBits(2);
                            this.ptsFlag = this.pesScratch.readBit();
                            this.dtsFlag = this.pesScratch.readBit();
                            this.pesScratch.skipBits(6);
                            this.extendedHeaderLength = this.pesScratch.readBits(8);
                            // A length of 0 means unbounded, so the body runs until the next start
                            // flag.
                            if (min == 0) {
                                this.payloadSize = -1;
                            } else {
                                // Subtracts the 3 flag and length bytes of the header plus the
                                // extension: a length of 200 with an extension of 5 gives 192 body
                                // bytes.
                                this.payloadSize = (min - 3) - this.extendedHeaderLength;
                                if (this.payloadSize < 0) {
                                    LogStrings.logWarnBuilt(47, "Found negative packet payload size: ", this.payloadSize, TAG);
                                    this.payloadSize = -1;
                                }
                            }
                            setState(STATE_READING_HEADER_EXTENSION);
                            break;
                        }
                    }
                    break;
                case STATE_READING_HEADER_EXTENSION:
                    // Keeps up to 10 extension bytes, then skips the rest with a null array;
                    // bytesRead carries over, so a length of 14 reads 10 bytes and then skips 4,
                    // while a length of 5 reads 5 and skips nothing more.
                    if (readIntoScratch(data, this.pesScratch.data, Math.min(MAX_HEADER_EXTENSION_SIZE, this.extendedHeaderLength)) && readIntoScratch(data, null, this.extendedHeaderLength)) {
                        this.pesScratch.setPosition(STATE_FINDING_HEADER);
                        if (this.ptsFlag) {
                            // The 33-bit timestamp is split 3 + 15 + 15 bits, with marker bits in
                            // between that are skipped.
                            this.pesScratch.skipBits(4);
                            min = this.pesScratch.readBits(3);
                            this.pesScratch.skipBits(1);
                            readBits = this.pesScratch.readBits(15);
                            this.pesScratch.skipBits(1);
                            // Joins the parts: a top part of 1 with both lower parts 0 gives 1 <<
                            // 30 = 1073741824.
                            timeUs = (((long) min) << 30) | (((long) readBits) << 15);
                            timeUs |= (long) this.pesScratch.readBits(15);
                            this.pesScratch.skipBits(1);
                            // The first DTS seen goes to the adjuster once, before the PTS, and
                            // its return value is not used; it is not read again until seek clears
                            // seenFirstDts.
                            if (!this.seenFirstDts && this.dtsFlag) {
                                this.pesScratch.skipBits(4);
                                min = this.pesScratch.readBits(3);
                                this.pesScratch.skipBits(1);
                                readBits = this.pesScratch.readBits(15);
                                this.pesScratch.skipBits(1);
                                int dtsLowBits = this.pesScratch.readBits(15);
                                this.pesScratch.skipBits(1);
                                this.timestampAdjuster.adjust((((long) readBits) << 15) | (((long) min) << 30) | dtsLowBits);
                                this.seenFirstDts = true;
                            }
                            timeUs = this.timestampAdjuster.adjust(timeUs);
                        } else {
                            // With no PTS flag the sentinel value is passed on, so the downstream
                            // reader keeps its own time.
                            timeUs = -9223372036854775807L;
                        }
                        flags |= this.dataAlignmentIndicator ? 4 : 0;
                        // The downstream seek gets the timestamp and flags for the packet whose
                        // body follows.
                        this.elementaryStreamReader.seek(timeUs, flags);
                        setState(STATE_READING_BODY);
                        break;
                    }
                    break;
                case STATE_READING_BODY:
                    readBits = data.bytesLeft();
                    // i is the surplus past the packet's end: 300 bytes left with 192 expected
                    // gives 108, and the limit is cut so only 192 go downstream.
                    int i = this.payloadSize == -1 ? 0 : readBits - this.payloadSize;
                    if (i > 0) {
                        readBits -= i;
                        data.setLimit(data.position + readBits);
                    }
                    this.elementaryStreamReader.consume(data);
                    // With an unknown length the body is passed on unchanged, and nothing is
                    // counted down.
                    if (this.payloadSize == -1) {
                        break;
                    }
                    this.payloadSize -= readBits;
                    // At exactly zero the packet is complete, and the next bytes are read as a new
                    // header without waiting for a start flag.
                    if (this.payloadSize == 0) {
                        this.elementaryStreamReader.packetFinished();
                        setState(STATE_READING_HEADER);
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Copies bytes into bArr, or skips them when bArr is null, until bytesRead reaches i, possibly
     * over several calls. It returns true once the target is met and false while more input is
     * needed. A target at or below bytesRead returns true at once, without reading.
     */
    public final boolean readIntoScratch(ByteReader parsableByteArray, byte[] bArr, int i) {
        int min = Math.min(parsableByteArray.bytesLeft(), i - this.bytesRead);
        if (min <= 0) {
            return true;
        }
        if (bArr == null) {
            parsableByteArray.skipBytes(min);
        } else {
            // Copies straight from the reader's array at its position, then advances the position
            // by the same count.
            System.arraycopy(parsableByteArray.data, parsableByteArray.position, bArr, this.bytesRead, min);
            parsableByteArray.position += min;
        }
        this.bytesRead += min;
        if (this.bytesRead != i) {
            return false;
        }
        return true;
    }

    @Override
    public final void createTracks(TimestampAdjuster timestampAdjuster, ReadListener readListener, IdGenerator idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
        this.elementaryStreamReader.createTracks(readListener, idGenerator);
    }

    /**
     * Resets bytesRead, because readIntoScratch counts toward its target from this shared counter.
     */
    public final void setState(int i) {
        this.state = i;
        this.bytesRead = STATE_FINDING_HEADER;
    }
}
