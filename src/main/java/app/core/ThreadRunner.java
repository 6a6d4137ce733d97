/*
 * Keeps a task off the main thread: when called on the main thread it starts a new thread with the
 * given name, and elsewhere it runs the task directly on the caller's thread.
 */
package app.core;

import com.onesignal.OSUtils;

public class ThreadRunner {
    public final void runOnNewThread(Runnable runnable, String threadName) {
        Checks.checkNotNullParameter(runnable, "runnable");
        Checks.checkNotNullParameter(threadName, "threadName");
        if(OSUtils.isRunningOnMainThread())
            (new Thread(runnable, threadName)).start();
        else
            runnable.run();
    }

}
