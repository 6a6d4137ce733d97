/*
 * Checked parse error for bytes that are not a valid protobuf message; invalidEndTag builds the
 * one raised when an end-group tag does not match the group that is open.
 */
package app.core;

import java.io.IOException;

/**
 * Thrown when bytes being parsed are not a valid protobuf message.
 */
public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }

    public static InvalidProtoException invalidEndTag() {
        return new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
    }
}
