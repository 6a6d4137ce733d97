package app.core;

/**
 * Empty marker interface: a processor that can move running work to the foreground.
 */
public interface Marker4 {
}
