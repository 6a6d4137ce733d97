package app.core;

/**
 * Where a stream state writes its bytes to.
 */
public interface ByteSink {
}
