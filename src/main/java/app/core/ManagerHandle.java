package app.core;

/**
 * The listener a playlist registers on each of its sources, taking that source's load and DRM
 * session events.
 */
public final class ManagerHandle implements SourceEventListener, SessionEventListener {
}
