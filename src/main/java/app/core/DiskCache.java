/*
 * Static readers over an InputStream. Integers are read least significant byte first. A string's
 * length is checked against what the cache stream reports as remaining before any bytes are
 * allocated. Every reader throws EOFException when the stream ends early, so a truncated entry
 * never yields a partial value.
 */
package app.core;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads the little-endian numbers and length-prefixed strings of the disk cache's file format. */
public final class DiskCache {
    private DiskCache() {
    }

    /**
     * Turns the end of the stream into an EOFException, so the readers below never mix a -1 into
     * the bits they assemble.
     */
    private static int read(InputStream is) throws IOException {
        int b = is.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }

    /**
     * Little-endian: the bytes 0x01 0x02 0x00 0x00 give 0x0201 = 513. A top byte of 0x80 or more
     * gives a negative int.
     */
    public static int readInt(InputStream is) throws IOException {
        int n = 0;
        n |= read(is);
        n |= read(is) << 8;
        n |= read(is) << 16;
        n |= read(is) << 24;
        return n;
    }

    public static long readLong(InputStream is) throws IOException {
        long n = 0;
        for (int shift = 0; shift < 64; shift += 8) {
            // Each byte is widened to long before it is shifted, because an int shift by 32 or
            // more wraps its distance and would corrupt the upper half.
            n |= ((long) read(is) & 0xFFL) << shift;
        }
        return n;
    }

    /** Reads a string written as its UTF-8 byte count followed by the bytes. */
    public static String readString(CacheInputStream cis) throws IOException {
        long n = readLong(cis);
        byte[] b = streamToBytes(cis, n);
        return new String(b, StandardCharsets.UTF_8);
    }

    /** Reads length bytes, refusing lengths past the end of the file. */
    private static byte[] streamToBytes(CacheInputStream cis, long length) throws IOException {
        long maxLength = cis.bytesRemaining();
        // Rejects negative lengths, lengths past the remaining bytes, and lengths that do not fit
        // an int, before the array is allocated.
        if (length < 0 || length > maxLength || (int) length != length) {
            throw new IOException("streamToBytes length=" + length + ", maxLength=" + maxLength);
        }
        byte[] bytes = new byte[(int) length];
        // readFully keeps reading until the array is full, and throws EOFException if the stream
        // ends first.
        new DataInputStream(cis).readFully(bytes);
        return bytes;
    }
}
