// Stand-in for the ads SDK's exception for strings it cannot decode.
package app.core;

/** Thrown when hidden bytes cannot be decoded. */
public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }
}
