/*
 * Callbacks an extractor makes as it finds tracks, ends the track list and learns the seek map.
 */
package app.core;

/**
 * Receives what an extractor finds in a stream: one {@link TrackOutput} a track, then the end of
 * the track list.
 */
public interface ReadListener {
    /** The output for the track with the given id and type (1 audio, 2 video). */
    TrackOutput track(int id, int type);

    /**
     * Marks the track list as complete.
     */
    void endTracks();

    /** The stream's seek map, once the extractor knows it. */
    void seekMap(SeekMap seekMap);
}
