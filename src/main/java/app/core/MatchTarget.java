/*
 * matches may throw DecoderQueryException instead of answering when the query fails.
 */
package app.core;

/**
 * A decoder that can be asked whether it plays a format.
 */
public interface MatchTarget {
    boolean matches(MediaFormat2 format) throws DecoderQueryException;
}
