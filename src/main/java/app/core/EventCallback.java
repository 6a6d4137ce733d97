package app.core;

/** Receives the metadata the renderers decode. */
public interface EventCallback {
}
