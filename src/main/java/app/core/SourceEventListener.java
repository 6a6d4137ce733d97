package app.core;

/**
 * Told of the load events of a media source.
 */
public interface SourceEventListener {
}
