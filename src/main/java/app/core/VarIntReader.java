package app.core;

import java.io.IOException;

/**
 * Reads variable-length integers whose first byte encodes the length in its leading zero bits.
 */
public final class VarIntReader {
    public final ByteReader buffer = new ByteReader(8);
    public int bytesRead;

    public final long readVarInt(Input input) throws IOException, InterruptedException {
        long result;
        input.readFully(buffer.data, 0, 1);
        int firstByte = buffer.data[0] & 255;
        // A zero first byte returns Long.MIN_VALUE and does not add to bytesRead.
        if (firstByte == 0) {
            result = Long.MIN_VALUE;
        } else {
            // The position of the highest set bit gives the number of extra bytes.
            int mask = 128;
            int extraBytes = 0;
            while ((firstByte & mask) == 0) {
                mask >>= 1;
                extraBytes++;
            }

            long value = firstByte & ~mask;
            input.readFully(buffer.data, 1, extraBytes);
            int pos = 0;

            while (pos < extraBytes) {
                ++pos;
                // The value accumulates in a long, so all lengths up to eight bytes fit.
                value = (value << 8) + (buffer.data[pos] & 255);
            }

            bytesRead += 1 + extraBytes;
            result = value;
        }

        return result;
    }
}
