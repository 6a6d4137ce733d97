package app.core;

/**
 * How a renderer is set up for the period it plays, such as whether it renders tunneled.
 */
public final class RendererConfig {
}
