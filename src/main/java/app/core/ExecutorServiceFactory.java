/*
 * Builds an executor that runs one task at a time, hides its settings behind an unconfigurable
 * wrapper, and adapts the result to the listenable executor type the caller expects.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorServiceFactory  implements Factory
{
    @Override
    public final Object get() {
        Object o;
        final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        // Core and maximum size are both 1 and the queue is unbounded, so tasks run one at a time
        // in submission order and none is refused for lack of space.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), defaultThreadFactory);
        // The single worker thread ends after 60 seconds idle, and a new one starts with the next
        // task.
        executor.allowCoreThreadTimeOut(true);
        final ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(executor);
        // The JDK wrapper is neither a ListenableExecutorService nor a ScheduledExecutorService,
        // so for this executor the ExecutorServiceWrapper branch is the one taken.
        if (unconfigurableExecutorService instanceof ListenableExecutorService) {
            o = (ListenableExecutorService)unconfigurableExecutorService;
        }
        else if (unconfigurableExecutorService instanceof ScheduledExecutorService) {
            o = new ScheduledExecutorDecorator((ScheduledExecutorService)unconfigurableExecutorService);
        }
        else {
            o = new ExecutorServiceWrapper(unconfigurableExecutorService);
        }
        // o is non-null on every branch, so this check always passes.
        return Objects.requireNonNull(o, "Cannot return null from a non-@Nullable @Provides method");
    }
}
