package app.core;

/**
 * Narrows Provider4 to Long values.
 */
public interface LongProvider extends Provider4<Long> {}
