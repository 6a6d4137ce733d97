package app.core;

import java.io.IOException;

/**
 * Told of the load events of a media source.
 */
public interface SourceEventListener {
    /** Told of a load event of the media period in the given window; does nothing unless overridden. */
    default void onEvent(int windowIndex, RetainedValue mediaPeriodId, DownloadRequest loadEventInfo,
            LoadResponse mediaLoadData) {
    }

    /** Told that a load of the media period in the given window failed; does nothing unless overridden. */
    default void onLoadError(int windowIndex, RetainedValue mediaPeriodId, DownloadRequest loadEventInfo,
            LoadResponse mediaLoadData, IOException error, boolean wasCanceled) {
    }
}
