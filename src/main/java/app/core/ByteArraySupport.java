package app.core;

/**
 * Made once when ByteArrays is loaded; it holds nothing.
 */
public final class ByteArraySupport {
}
