/*
 * Splits a byte stream of MPEG-style audio into frames and hands each frame to a TrackOutput.
 * createTracks must run before consume, because consume requires the output. consume is a state
 * machine whose progress is kept across calls: state 0 scans for a sync pattern, state 1 collects
 * a four-byte header and parses it, and state 2 copies the rest of the frame. The first valid
 * header also publishes the track format and fixes the frame duration used to advance timestamps.
 */
package app.core;

public final class AdtsReader implements EventSink2
{
    public boolean formatSent;
    public final String language;
    public TrackOutput output;
    public final Mp3FrameHeader headerReader;
    public boolean seenSyncByte;
    public long frameDurationUs;
    public long timeUs;
    /**
     * 0 means scanning for sync, 1 means filling the header, and 2 means copying frame bytes.
     * reset returns to 0 but leaves formatSent as it is.
     */
    public int state = 0;
    public int frameSize;
    public String trackId;
    public final ByteReader header = new ByteReader(4);
    /**
     * Counts the bytes filled so far in the header (state 1), or in the whole frame including its
     * header (state 2).
     */
    public int offset;

    public AdtsReader(final String language) {
        // The sync scan consumes the leading 0xFF byte without storing it, so that byte is preset
        // here.
        this.header.data[0] = -1;
        this.headerReader = new Mp3FrameHeader();
        // Long.MIN_VALUE + 1 marks an unknown time. While it holds, frames are still written but
        // no sample metadata is emitted.
        this.timeUs = -9223372036854775807L;
        this.language = language;
    }

    @Override
    public final void reset() {
        this.state = 0;
        this.offset = 0;
        this.seenSyncByte = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void createTracks(final ReadListener sink, final IdGenerator idSource) {
        idSource.generateNewId();
        this.trackId = idSource.getIdString();
        this.output = sink.track(idSource.getCurrentId(), 1);
    }

    @Override
    public final void seek(final long timeUs, final int flags) {
        // Passing the unknown-time value leaves the current timestamp unchanged.
        if (timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }
    }

    @Override
    public final void consume(final ByteReader buffer) {
        // Fails if createTracks has not yet supplied an output.
        Checks.checkNotNull(this.output);
        readLoop:
        while (buffer.bytesLeft() > 0) {
            switch (this.state) {
                case 0: {
                    // Look for the frame sync: 0xFF followed by a byte with its top three bits set.
                    final byte[] data = buffer.data;
                    int position = buffer.position;
                    final int limit = buffer.limit;
                    for (; position < limit; ++position) {
                        final boolean seenSyncByte = (data[position] & 0xFF) == 0xFF;
                        // seenSyncByte records whether the previous byte was 0xFF, even if that
                        // byte came from the last buffer. This lets a sync pattern split across
                        // two consume calls still be found.
                        final boolean foundSync = this.seenSyncByte && (data[position] & 0xE0) == 0xE0;
                        this.seenSyncByte = seenSyncByte;
                        if (foundSync) {
                            buffer.setPosition(position + 1);
                            this.seenSyncByte = false;
                            this.header.data[1] = data[position];
                            this.offset = 2;
                            this.state = 1;
                            continue readLoop;
                        }
                    }
                    // With no sync in this buffer, all of it is dropped. seenSyncByte still
                    // records whether the last byte was 0xFF.
                    buffer.setPosition(limit);
                    continue;
                }
                case 1: {
                    final ByteReader header = this.header;
                    final byte[] headerData = header.data;
                    final int offset = this.offset;
                    // Header bytes may arrive over several calls. With offset 2 and one byte left,
                    // one byte is read, the offset becomes 3, and the loop waits for more input.
                    final int min = Math.min(buffer.bytesLeft(), 4 - offset);
                    buffer.readBytes(headerData, offset, min);
                    final int headerOffset = this.offset + min;
                    this.offset = headerOffset;
                    if (headerOffset < 4) {
                        continue;
                    }
                    header.setPosition(0);
                    if (!this.headerReader.parseHeader(this.header.readInt())) {
                        this.offset = 0;
                        this.state = 1;
                        continue;
                    }
                    final Mp3FrameHeader headerReader = this.headerReader;
                    this.frameSize = headerReader.frameSize;
                    if (!this.formatSent) {
                        // Computed in whole microseconds. For example, 1152 samples at 44100 Hz
                        // gives 1152000000 / 44100 = 26122.
                        this.frameDurationUs = headerReader.samplesPerFrame * 1000000L / headerReader.sampleRate;
                        final FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.id = this.trackId;
                        formatBuilder.mimeType = headerReader.layerName;
                        formatBuilder.maxInputSize = 4096;
                        formatBuilder.channelCount = headerReader.channels;
                        formatBuilder.sampleRate = headerReader.sampleRate;
                        formatBuilder.language = this.language;
                        final MediaFormat2 mediaFormat2 = new MediaFormat2(formatBuilder);
                        this.output.setDrmInitData(mediaFormat2);
                        this.formatSent = true;
                    }
                    this.header.setPosition(0);
                    // The header is part of the sample, so offset stays at 4 and state 2 counts
                    // those four bytes toward frameSize.
                    this.output.appendBuffer(this.header, 4, 0);
                    this.state = 2;
                    continue;
                }
                default: {
                    // frameSize includes the four header bytes. With frameSize 417 and offset 4,
                    // up to 413 body bytes are copied, or fewer if the buffer runs out first.
                    final int remaining = Math.min(buffer.bytesLeft(), this.frameSize - this.offset);
                    this.output.appendBuffer(buffer, remaining, 0);
                    final int frameOffset = this.offset + remaining;
                    this.offset = frameOffset;
                    if (frameOffset < this.frameSize) {
                        continue;
                    }
                    if (this.timeUs != -9223372036854775807L) {
                        // Metadata is written only after the whole frame has been appended. The
                        // next frame's time then advances by one fixed frame duration.
                        this.output.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                        this.timeUs += this.frameDurationUs;
                    }
                    this.offset = 0;
                    this.state = 0;
                    continue;
                }
            }
        }
    }

    @Override
    public final void packetFinished() {
    }
}
