/*
 * Holds the InputStream that coded input is read from, fixed at construction.
 */
package app.core;

import java.io.InputStream;

/**
 * Coded input read from a stream.
 */
public final class StreamCodedInput extends CodedInput {
    public final InputStream input;

    public StreamCodedInput(InputStream input) {
        this.input = input;
    }
}
