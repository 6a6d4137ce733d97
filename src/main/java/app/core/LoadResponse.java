package app.core;

/** What a media load was loading, reported with its load events. */
public final class LoadResponse {
}
