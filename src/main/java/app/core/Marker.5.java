package app.core;

/**
 * Empty interface used only as a type tag.
 */
public interface Marker {
}
