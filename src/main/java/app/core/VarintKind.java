package app.core;

/**
 * How an integer field is written on the wire.
 */
public enum VarintKind {
    /** A plain varint. */
    DEFAULT
}
