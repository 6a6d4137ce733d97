package app.core;

/**
 * Told of the DRM session events of a media source.
 */
public interface SessionEventListener {
}
