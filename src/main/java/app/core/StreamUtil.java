/*
 * Holds static stream helpers. copy reads input into one reused buffer until read returns -1,
 * writes each chunk straight out and sums the count in a long.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public final class StreamUtil {
    private StreamUtil() {
    }

    /**
     * Copies everything from input to output through a buffer of the given size and returns the
     * number of bytes copied; closes both streams afterwards when close is true.
     */
    public static long copy(InputStream input, OutputStream output, boolean close, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        try {
            int read;
            while ((read = input.read(buffer, 0, bufferSize)) != -1) {
                total += read;
                output.write(buffer, 0, read);
            }
        } finally {
            if (close) {
                input.close();
                output.close();
            }
        }
        return total;
    }
}
