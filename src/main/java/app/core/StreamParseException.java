/*
 * A checked IOException that carries only a message, thrown for media that fails to parse.
 */
package app.core;

import java.io.IOException;

/**
 * Media data that could not be parsed.
 */
public class StreamParseException extends IOException {
    public StreamParseException(String message) {
        super(message);
    }
}
