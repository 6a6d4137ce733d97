/*
 * Names each new thread with a prefix chosen at construction and a shared counter. With
 * useTaskPrefix true the first three threads are WM.task-1, WM.task-2 and WM.task-3; otherwise
 * they are androidx.work-1 and onward.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class WorkerThreadFactory implements ThreadFactory {
    public final boolean mUseTaskPrefix;
    public final AtomicInteger mThreadCounter;

    public WorkerThreadFactory(Configuration configuration, boolean useTaskPrefix)
    {
        mUseTaskPrefix = useTaskPrefix;
        mThreadCounter = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable runnable)
    {
        String s;
        if(mUseTaskPrefix)
            s = "WM.task-";
        else
            s = "androidx.work-";
        // incrementAndGet starts numbering at 1 and keeps numbers unique even when threads are
        // created concurrently.
        return new Thread(runnable, LogStrings.newBuilderWith(s).append(mThreadCounter.incrementAndGet()).toString());
    }
}
