/*
 * Mutable playback bookkeeping: a BufferState plus current and pending window indices, the current
 * period and a pending seek, tied to one PlaybackController.
 */
package app.core;

public final class RendererState {

    public final BufferState bufferState;

    public final PlaybackController playbackController;

    public int pendingWindowIndex;
    public int currentIndex;
    public PeriodInfo currentPeriod;
    public SlotItem pendingSeek;

    public RendererState(PlaybackController playbackController)
    {
        this.bufferState = new BufferState();
        this.playbackController = playbackController;
    }

    public int currentWindowIndex;

    public RendererStatus rendererState;
    public TrackSelectorImpl trackSelector;


    /**
     * Clears the buffer state and every index, period and seek field back to zero, false or null;
     * rendererState, trackSelector and playbackController are left as they are.
     */
    public final void reset()
    {
        bufferState.status = 0;
        bufferState.positionUs = 0L;
        bufferState.hasPending = false;
        bufferState.isFinished = false;
        bufferState.data = null;

        currentIndex = 0;
        pendingWindowIndex = 0;
        currentWindowIndex = 0;
        currentPeriod = null;
        pendingSeek = null;

    }
}
