package app.core;

/**
 * The samples of one selected track, as a media period hands them to a renderer.
 */
public interface SampleStream {
}
