package app.core;

/**
 * The stream of samples of one track that a media period hands to a renderer.
 */
public final class SampleStreamWrapper {
}
