/*
 * Turns one SEEKTABLE block into parallel arrays of sample numbers and byte offsets.
 */
package app.core;

import java.util.Arrays;

/**
 * Reads FLAC metadata blocks.
 */
public final class CommonUtils2 {
    private CommonUtils2() {
    }

    /**
     * Reads a SEEKTABLE block, the data positioned at its header; each point takes 18 bytes and
     * placeholder points (sample number -1) end the table.
     */
    public static SeekTable readSeekTable(ByteReader data) {
        // This first header byte holds the last-block flag and the block type, which are not
        // needed here.
        data.skipBytes(1);
        int length = data.readUnsignedInt24();
        long endPosition = data.position + length;
        int numberOfSeekPoints = length / 18;
        long[] sampleNumbers = new long[numberOfSeekPoints];
        long[] offsets = new long[numberOfSeekPoints];
        for (int i = 0; i < numberOfSeekPoints; i++) {
            long sampleNumber = data.readLong();
            if (sampleNumber == -1) {
                // The arrays are cut to the real point count; for example, a length of 54 gives 3
                // slots, and a placeholder as the second point leaves 1.
                sampleNumbers = Arrays.copyOf(sampleNumbers, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
            sampleNumbers[i] = sampleNumber;
            offsets[i] = data.readLong();
            data.skipBytes(2);
        }
        // Skips what is left of the block, including the rest of a placeholder point, so the
        // reader ends just past the block.
        data.skipBytes((int) (endPosition - data.position));
        return new SeekTable(sampleNumbers, offsets);
    }
}
