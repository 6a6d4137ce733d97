package app.core;

/**
 * A handler on a looper's thread, as the player's clock creates it.
 */
public interface ServiceMarker {
}
