package app.core;

/**
 * A renderer's status as a renderer state keeps it.
 */
public final class RendererStatus {
}
