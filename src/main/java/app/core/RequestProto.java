package app.core;

/**
 * The primitive that {@link RequestTypeResolver} wraps: one per key of a keyset.
 */
public interface RequestProto {
}
