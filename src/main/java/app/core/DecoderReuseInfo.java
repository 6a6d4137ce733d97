package app.core;

/**
 * Tells listeners how a decoder was kept or replaced when the input format changed.
 */
public final class DecoderReuseInfo {
}
