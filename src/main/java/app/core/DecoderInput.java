/*
 * Holds one BitReader, fixed at construction, that the decoder reads from.
 */
package app.core;

/** The input of a sample decoder: the bits it reads its header and samples from. */
public final class DecoderInput {
    public final BitReader bitSource;

    public DecoderInput(BitReader bitSource) {
        this.bitSource = bitSource;
    }
}
