/*
 * Creates threads through the platform's default factory, wrapping each runnable in a
 * WrappedRunnable. Each thread is named after the configured name plus a running index.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String name;

    public NamedThreadFactory(@RecentlyNonNull String name) {
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    @RecentlyNonNull
    public final Thread newThread(@RecentlyNonNull Runnable runnable) {
        Thread newThread = defaultFactory.newThread(new WrappedRunnable(runnable));
        String name = this.name;
        // getAndIncrement numbers threads from 0 without races between callers, so a factory named
        // "io" produces "io[0]", then "io[1]", and so on.
        int andIncrement = threadCount.getAndIncrement();
        // The 13 extra characters of capacity leave room for the brackets and the index digits.
        newThread.setName(new StringBuilder(String.valueOf(name).length() + 13).append(name).append("[")
                .append(andIncrement).append("]").toString());
        return newThread;
    }
}
