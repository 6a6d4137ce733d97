/*
 * Mutable holder of decoding fields, plus a BitBuffer created once with each instance.
 */
package app.core;

public final class DecoderState {
    public final BitBuffer buffer = new BitBuffer();
    public int bitOffset;
    public int channelCount;
    public int frameLength;
    public int sampleRate;
    public int version;
}
