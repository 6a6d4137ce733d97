/*
 * The handler is bound to the main looper when the executor is made. Each task is queued and runs
 * later on the main thread, even when execute is called from it.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * An executor that posts each task to the main looper.
 */
public final class MainThreadExecutor2 implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
