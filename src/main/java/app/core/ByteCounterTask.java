/*
 * Runnable that, when run, adds its byte count to the playbackState counter of the sink's current
 * listener, which must be a ForkedPlayerAdapter.
 */
package app.core;

public final class ByteCounterTask
implements Runnable {
    public final ProgressOwner sink;
    public final int bytes;
    public final long time;

    public ByteCounterTask(ProgressOwner progressOwner, int n, long l) {
        this.sink = progressOwner;
        this.bytes = n;
        this.time = l;
    }

    @Override
    public final void run() {
        VideoEventListener2 listener = this.sink.listener;
        int n = this.bytes;
        ((ForkedPlayerAdapter)listener).playbackState += n;
    }
}
