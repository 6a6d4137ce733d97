/*
 * Growable byte buffer that collects data only after started is set, starting at 128 bytes.
 */
package app.core;

import java.util.Arrays;

public final class NalBuffer {
    public byte[] buffer = new byte[128];
    public boolean started;
    public int size;
    public int writeOffset;
    public static final byte[] START_CODE = {0, 0, 1};

    public final void append(byte[] data, int offset, int limit) {
        // Before started is set, appended bytes are dropped.
        if (this.started) {
            int dataSize = limit - offset;
            int requiredCapacity = this.size + dataSize;
            byte[] oldBuffer = this.buffer;
            if (oldBuffer.length < requiredCapacity) {
                // Grows to twice the needed size, e.g. 120 held plus 20 new needs 140 and becomes
                // 280.
                this.buffer = Arrays.copyOf(oldBuffer, requiredCapacity + requiredCapacity);
            }
            System.arraycopy(data, offset, this.buffer, this.size, dataSize);
            this.size += dataSize;
        }
    }
}
