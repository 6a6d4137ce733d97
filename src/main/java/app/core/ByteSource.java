package app.core;

/**
 * Where a stream state reads its bytes from.
 */
public interface ByteSource {
}
