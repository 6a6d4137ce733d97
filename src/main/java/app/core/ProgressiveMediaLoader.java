/*
 * Loads media from a URI in a loop. Each pass opens the data source at the saved position, builds
 * an extractor over it and reads until the extractor returns a nonzero result or loading is
 * canceled. Reading waits whenever the shared LoadCondition is closed. After input advances more
 * than the period's loadIntervalMs past the last checkpoint, the loader closes the condition and
 * posts the period's continue-loading runnable to its handler. The data source is closed after
 * every pass, and positionHolder carries the read position into the next pass.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Objects;

public final class ProgressiveMediaLoader  {
    public final ProgressiveMediaPeriod playerHolder;
    public final Uri uri;
    public final DataSource2 dataSource;
    public final SampleQueueSet extractorHolder;
    public final LoadCondition loadCondition;
    public final PositionHolder positionHolder;
    /**
     * Checked by both loops on each iteration, so a write from another thread stops loading at the
     * next check.
     */
    public volatile boolean loadCanceled;
    public boolean firstLoad;
    public long contentLength;
    public long lastLoadTime;

    public ProgressiveMediaLoader(ProgressiveMediaPeriod loader, Uri uri, DataSource2 dataSource,
                                  SampleQueueSet extractorFactory, LoadCondition conditionVariable) {
        this.playerHolder = loader;
        this.uri = Objects.requireNonNull(uri);
        this.dataSource = Objects.requireNonNull(dataSource);
        this.extractorHolder = Objects.requireNonNull(extractorFactory);
        this.loadCondition = conditionVariable;
        this.positionHolder = new PositionHolder();
        this.firstLoad = true;
        // -1 means the length is unknown until an open call reports one.
        this.contentLength = -1L;
    }

    public final void load() throws IOException, InterruptedException {
        while (!this.loadCanceled) {
            int result = 0;
            DefaultInput input = null;
            try {
                long position = this.positionHolder.position;
                long length = this.dataSource.open(new DataSpec(uri, null, position, position, -1L));
                this.contentLength = length;

                // Turns a known remaining length into an absolute end offset, e.g. position 1000
                // with 5000 bytes left gives 6000.
                if (length != -1L) {
                    length += position;
                    this.contentLength = length;
                }

                input = new DefaultInput(this.dataSource, position, length);

                Extractor extractor = this.extractorHolder.create(input, this.dataSource.getResponseHeaders());

                // Only the first pass seeks the extractor; later passes resume from the position
                // saved in positionHolder.
                if (this.firstLoad) {
                    extractor.seek(position, lastLoadTime);
                    this.firstLoad = false;
                }

                while (result == 0 && !this.loadCanceled) {
                    LoadCondition conditionVariable = this.loadCondition;

                    // Blocks until the condition is opened; wait releases the monitor while
                    // blocked and can throw InterruptedException.
                    synchronized (conditionVariable) {
                        while (!conditionVariable.open) {
                            conditionVariable.wait();
                        }
                    }

                    result = extractor.read(input, this.positionHolder);

                    // e.g. checkpoint 0 and loadIntervalMs 100: once input passes 100, the
                    // condition is closed, the period is asked to continue loading, and the
                    // checkpoint moves to the current input position.
                    if (input.position > position + this.playerHolder.loadIntervalMs) {
                        LoadCondition conditionVariable2 = this.loadCondition;

                        synchronized (conditionVariable2) {
                            conditionVariable2.open = false;
                        }

                        ProgressiveMediaPeriod playerHolder = this.playerHolder;
                        playerHolder.handler.post(playerHolder.onContinueLoadingRequestedRunnable);
                        position = input.position;
                    }
                }
            } finally {
                // A result of 1 keeps the position set by the extractor and loads again from there
                if (result == 1) {
                    result = 0;
                } else if (input != null) {
                    this.positionHolder.position = input.position;
                }

                DataSource dataSource = this.dataSource;

                if (dataSource != null) {
                    try {
                        // Close failures are ignored so they mask neither the read result nor an
                        // exception already in flight.
                        dataSource.close();
                    } catch (IOException e) {
                    }
                }
            }

            // Any result other than 0 ends loading; a result of 1 was reset to 0 above, so loading
            // runs another pass.
            if (result != 0) {
                return;
            }
        }
    }

}
