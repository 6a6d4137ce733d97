package app.core;

/**
 * How a proto int field is encoded.
 */
public enum IntEncoding {
    DEFAULT
}
