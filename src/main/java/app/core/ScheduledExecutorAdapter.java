/*
 * Runs delayed and periodic tasks on a scheduled pool with one core thread made by the given
 * factory. Tasks therefore run one at a time on that thread.
 */
package app.core;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * The shared scheduler: one core thread from the given factory runs delayed and periodic tasks.
 */
public final class ScheduledExecutorAdapter extends ScheduledThreadPoolExecutor {
    public ScheduledExecutorAdapter(ThreadFactory threadFactory) {
        super(1, threadFactory);
    }
}
