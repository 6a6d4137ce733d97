package app.core;

/**
 * The media item a media source plays.
 */
public final class MediaEntry {
}
