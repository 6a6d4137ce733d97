package app.core;

/**
 * A DRM session that a format's samples are decrypted with.
 */
public interface StateEntry {
}
