package app.core;

/**
 * A caller of a media source: what prepares, enables and releases it.
 */
public interface SourceCaller {
}
