/*
 * hasNextChunk sniffs by peeking only. It steps over ID3 tags, then needs four frames back to
 * back, each found by its header and size. read pulls at most one maximum-size frame of bytes per
 * call into the shared sampleData and gives them to the Ac3Reader. seek resets the reader and
 * startedPacket.
 */
package app.core;

import java.io.IOException;

/**
 * Extracts an AC-3 or E-AC-3 elementary stream: leading ID3 tags are skipped, the frames are
 * passed to an {@link Ac3Reader}, and the stream is not seekable.
 */
public final class ChunkReaderImpl implements ChunkReader {
    public static final UriTrackResolver impl = ExtractorFactory.INSTANCE;

    private static final int MAX_SNIFF_BYTES = 8 * 1024;
    private static final int MAX_SYNC_FRAME_SIZE = 2786;
    /** "ID3" as a 24-bit integer. */
    private static final int ID3_TAG = 0x494433;

    public final Ac3Reader reader;
    public final ByteReader sampleData;
    public boolean startedPacket;

    public ChunkReaderImpl() {
        reader = new Ac3Reader(null);
        sampleData = new ByteReader(MAX_SYNC_FRAME_SIZE);
    }

    /**
     * True when four consecutive sync frames follow the ID3 tags within the first 8 KiB; false
     * when the input ends at a header.
     */
    @Override
    public boolean hasNextChunk(Input input) {
        // Ten bytes cover an ID3 header: the three tag bytes, three more that are skipped, and a
        // four-byte synchsafe body length.
        ByteReader scratch = new ByteReader(10);
        int startPosition = 0;
        while (true) {
            if (!input.tryPeekFully(scratch.data, 0, 10, true)) {
                return false;
            }
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != ID3_TAG) {
                break;
            }
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            // Each tag adds its header and body to startPosition. The peek already sits after the
            // header, so only the body is skipped.
            startPosition += 10 + length;
            input.advancePeek(length);
        }
        input.resetPeekPosition();
        input.advancePeek(startPosition);

        int headerPosition = startPosition;
        int validFramesCount = 0;
        while (true) {
            if (!input.tryPeekFully(scratch.data, 0, 6, true)) {
                return false;
            }
            scratch.setPosition(0);
            if (scratch.readUnsignedShort() != 0x0B77) {
                validFramesCount = 0;
                input.resetPeekPosition();
                // On a mismatch the count restarts and the search moves one byte on from the last
                // try. It gives up once 8 KiB past the tags have been scanned.
                if (++headerPosition - startPosition >= MAX_SNIFF_BYTES) {
                    return false;
                }
                input.advancePeek(headerPosition);
            } else {
                if (++validFramesCount >= 4) {
                    return true;
                }
                int frameSize = syncFrameSize(scratch.data);
                if (frameSize == -1) {
                    return false;
                }
                // The six header bytes are already peeked, so the rest of the frame is skipped to
                // reach the next header.
                input.advancePeek(frameSize - 6);
            }
        }
    }

    /** The size in bytes of the sync frame whose first six bytes are in data, or -1. */
    private static int syncFrameSize(byte[] data) {
        // For E-AC-3, an 11-bit word count comes from the low 3 bits of byte 2 and all of byte 3;
        // adding one and doubling gives the size, so 383 gives 768 bytes. Otherwise byte 4 gives
        // the rate and size codes for the table.
        boolean isEac3 = ((data[5] & 0xF8) >> 3) > 10;
        if (isEac3) {
            int frameWords = ((data[2] & 0x07) << 8) | (data[3] & 0xFF);
            return (frameWords + 1) * 2;
        }
        int sampleRateCode = (data[4] & 0xC0) >> 6;
        int frameSizeCode = data[4] & 0x3F;
        return AudioFrameTables.getFrameSize(sampleRateCode, frameSizeCode);
    }

    @Override
    public void setListener(ReadListener output) {
        reader.createTracks(output, new IdGenerator(Integer.MIN_VALUE, 0, 1));
        output.endTracks();
        output.seekMap(new ConstantSeekMap(-9223372036854775807L, 0L));
    }

    @Override
    public void seek(long position, long timeUs) {
        startedPacket = false;
        reader.reset();
    }

    @Override
    public int read(Input input, ReadBuffer seekPosition) throws IOException {
        // Returns -1 at end of input, else 0 after handing the bytes read, at most 2786, to the
        // reader.
        int bytesRead = input.read(sampleData.data, 0, MAX_SYNC_FRAME_SIZE);
        if (bytesRead == -1) {
            return -1;
        }
        sampleData.setPosition(0);
        sampleData.setLimit(bytesRead);
        // Only the first read after creation or a seek starts a packet in the reader.
        if (!startedPacket) {
            reader.seek(0L, 4);
            startedPacket = true;
        }
        reader.consume(sampleData);
        return 0;
    }
}
