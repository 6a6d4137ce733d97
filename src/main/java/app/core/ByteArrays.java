package app.core;

import java.util.Queue;

public final class ByteArrays {
    public static final int ZERO = 0;
    public static final byte[] EMPTY = new byte[0];

    static {
        new ByteArraySupport();
    }

    // Fills the result from the head of the queue, taking only the bytes still needed from each array.
    public static byte[] concatenate(Queue<byte[]> queue, int i) {
        byte[] bArr = new byte[i];
        int i2 = i;
        while (i2 > 0) {
            byte[] remove = queue.remove();
            int min = Math.min(i2, remove.length);
            System.arraycopy(remove, 0, bArr, i - i2, min);
            i2 -= min;
        }
        return bArr;
    }
}
