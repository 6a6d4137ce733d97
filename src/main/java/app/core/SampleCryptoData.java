package app.core;

/**
 * How the samples of a track are encrypted; null for clear samples.
 */
public final class SampleCryptoData {
}
