package app.core;

/**
 * A header or footer part of a message, as read through {@link Metadata}.
 */
public interface Section {
}
