package app.core;

/**
 * A compiled SQL program that a {@link Labeled} query binds its arguments to.
 */
public interface LabelTarget {
}
