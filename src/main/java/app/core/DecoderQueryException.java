/*
 * Checked exception wrapping a failure to query media codecs, with a fixed message.
 */
package app.core;

public final class DecoderQueryException extends Exception {
    public DecoderQueryException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
