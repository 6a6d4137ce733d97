/*
 * Wraps one byte array reference; the array is stored without copying.
 */
package app.core;

// 定义类，接收 byte[] 数组
public final class ByteHolder {
    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
