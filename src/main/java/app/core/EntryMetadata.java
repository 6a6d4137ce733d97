package app.core;

/**
 * Describes the entries of a protobuf map field; passed to the map sizing as its default entry.
 */
public final class EntryMetadata {
}
