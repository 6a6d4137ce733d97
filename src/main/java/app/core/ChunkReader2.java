/*
 * Packet reader that builds stream state from a stream's packets. The first packet creates the
 * metadata and output format, a packet whose first byte's low seven bits equal 3 adds a seek
 * table, and a packet starting with 0xFF hands the seek adapter to the output. readTimestamp reads
 * a block size from those 0xFF packets and rewinds the reader.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class ChunkReader2 extends PacketReader {
    public SeekTrackerAdapter pendingFrame;
    public StreamMetadata currentState;

    @Override
    public final void reset(boolean hardReset) {
        // Only a hard reset drops the stream metadata and seek adapter; a soft reset keeps them,
        // so later packets are not read as a new first packet.
        super.reset(hardReset);
        if (hardReset) {
            currentState = null;
            pendingFrame = null;
        }
    }

    @EnsuresNonNullIf(expression = "#3.format", result = false)
    @Override
    public final boolean readChunk(ByteReader data, long chunkTime, ReaderSetup output) {
        byte[] buffer = data.data;
        StreamMetadata state = currentState;
        // With no state yet, the packet must be the header: metadata is parsed from offset 17 and
        // the format gets the bytes from index 9 to the limit.
        if (state == null) {
            StreamMetadata newState = new StreamMetadata(buffer, 17);
            currentState = newState;
            output.format = newState.buildFormat(Arrays.copyOfRange(buffer, 9, data.limit), null);
            return true;
        } else if ((buffer[0] & 127) == 3) {
            SeekTable header = CommonUtils2.readSeekTable(data);
            StreamMetadata updatedState = state.withSeekTable(header);
            currentState = updatedState;
            pendingFrame = new SeekTrackerAdapter(updatedState, header);
            return true;
        } else if ((buffer[0] == -1 ? 1 : 0) != 0) {
            SeekTrackerAdapter seekAdapter = pendingFrame;
            // With no seek table seen, no seek state is attached, though the chunk is still
            // accepted.
            if (seekAdapter != null) {
                seekAdapter.timeUs = chunkTime;
                output.state = seekAdapter;
            }
            Objects.requireNonNull(output.format);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final long readTimestamp(ByteReader data) {
        int tagType = data.data[0] & 255;
        if ((tagType == 255 ? 1 : 0) != 0) {
            // High nibble of byte 2, e.g. 0x6C gives 6.
            int t1 = (data.data[2] & 255) >> 4;
            int t2;
            // For types 6 and 7 the reader skips four bytes and one encoded value before reading
            // the block size; other types read it directly. t2 always equals t1.
            if (t1 != 6) {
                if (t1 != 7) {
                    t2 = t1;
                } else {
                    data.skipBytes(4);
                    data.readEncodedValue();
                    t2 = 7;
                }
            } else {
                t2 = t1;
                data.skipBytes(4);
                data.readEncodedValue();
            }
            int sample = FrameHeaderParser.readBlockSize(data, t2);
            // Rewinds so later reads of this packet start at byte 0.
            data.setPosition(0);
            return sample;
        }
        return -1L;
    }
}
