package app.core;

/**
 * The parameters a {@link CursorHolder} may be built with; the holder reads none of them.
 */
public final class CursorParams {
}
