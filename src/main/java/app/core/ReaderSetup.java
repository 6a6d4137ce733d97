/*
 * A plain holder of two public fields, null until something sets them.
 */
package app.core;

/**
 * What a stream's header packets set up: its format and, where it has one, its seeker.
 */
public final class ReaderSetup {
    public StreamFormat format;
    public Extractor2 state;
}
