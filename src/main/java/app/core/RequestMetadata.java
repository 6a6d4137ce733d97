package app.core;

/** The stream of symbols a recognizer reads. */
public interface RequestMetadata {
}
