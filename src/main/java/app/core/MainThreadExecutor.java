/*
 * Offers two executors: mainExecutor posts each command to a Handler bound to the main looper, and
 * backgroundExecutor wraps the executor passed to the constructor.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Marker2 {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainExecutor = (command) -> mainHandler.post(command);
    public final BackgroundExecutor backgroundExecutor;

    public MainThreadExecutor(Executor executor) {
        backgroundExecutor = new BackgroundExecutor(executor);
    }
}
