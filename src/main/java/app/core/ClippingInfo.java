package app.core;

/**
 * The clipping of a media entry; a new one plays the whole stream.
 */
public final class ClippingInfo {
}
