package app.core;

/**
 * The player's load control, which decides how much media the player buffers ahead.
 */
public final class LoadControl {
}
