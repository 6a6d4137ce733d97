package app.core;

/**
 * A reference to the DRM session that the samples of a timeline entry need.
 */
public interface TimelinePayload {
}
