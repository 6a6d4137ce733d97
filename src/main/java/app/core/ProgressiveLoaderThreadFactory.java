/*
 * Creates unstarted threads that all carry the same fixed loader name, whatever runnable they are
 * given.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class ProgressiveLoaderThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ExoPlayer:Loader:ProgressiveMediaPeriod");
    }
}
