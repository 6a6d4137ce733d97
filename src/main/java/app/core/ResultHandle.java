package app.core;

/**
 * The handle a {@link ResultBundle} carries beside its items.
 */
public class ResultHandle {
}
