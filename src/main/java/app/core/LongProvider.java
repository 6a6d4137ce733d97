package app.core;

/**
 * Narrows MutableList to Long values.
 */
public interface LongProvider extends MutableList<Long> {}
