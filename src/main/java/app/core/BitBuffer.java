/*
 * Starts with an empty array and limit 0, so bitsLeft is 0.
 */
package app.core;

/**
 * A BitReader that holds no data until it is given some.
 */
public final class BitBuffer extends BitReader {
    public BitBuffer() {
        super(new byte[0], 0);
    }
}
