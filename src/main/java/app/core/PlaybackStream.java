/*
 * Contract for a media stream that also acts as a Timer3. It pairs preparation and track selection
 * with seeking, reading discontinuities and discarding buffers, all keyed by a long position.
 * Several Timer3 methods are redeclared here unchanged.
 */
package app.core;

public interface PlaybackStream extends Timer3 {
    void discardBuffer(long position, boolean inclusive);

    @Override
    long getDeadline();

    @Override
    long getInterval();

    EntityKey getTrackGroups();

    @Override
    boolean hasReached(long position);

    @Override
    boolean isRunning();

    void maybeThrowPrepareError();

    void prepare(TaskListener info, long position);

    long readDiscontinuity();

    long seekToPosition(long position);

    long seekWithParameters(long position, SeekSettings settings);

    long selectTracks(SelectedTrack[] selections, boolean[] retained, SampleStream[] streams, boolean[] reset, long position);

    @Override
    void setDeadline(long position);
}
