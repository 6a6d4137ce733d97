/*
 * Builds a fixed set of shared executors once, when the class loads, and exposes them as static
 * fields. Three are thread pools with named worker threads, one runs scheduled tasks, and two wrap
 * executors that use no pool. Nothing here shuts any of them down.
 */
package app.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DirectExecutor {
  public static final ListenableExecutorService defaultExecutor;
  public static final ListenableExecutorService loaderExecutor;
  public static final ListenableExecutorService activeViewExecutor;
  public static final ScheduledExecutorService scheduledExecutor;
  public static final ListenableExecutorService directExecutor;
  public static final ListenableExecutorService inlineExecutor;
  /** The shared direct executor, as the generated factories name it. */
  public static final ListenableExecutorService INSTANCE;

  static {
    AdWorkerThreadFactory threadFactory1 = new AdWorkerThreadFactory("Default");
    // The SynchronousQueue holds no tasks, so each submission goes to an idle thread or starts a
    // new one, up to Integer.MAX_VALUE threads. Threads beyond the two core ones exit after 10
    // idle seconds.
    ThreadPoolExecutor executor1 = new ThreadPoolExecutor(2, 2147483647, 10L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory1);
    defaultExecutor = new ListeningExecutorAdapter(executor1);

    AdWorkerThreadFactory threadFactory2 = new AdWorkerThreadFactory("Loader");
    // Five threads share an unbounded queue. allowCoreThreadTimeOut lets even these exit after 10
    // idle seconds, so an unused pool shrinks to zero threads.
    ThreadPoolExecutor executor2 = new ThreadPoolExecutor(5, 5, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory2);
    executor2.allowCoreThreadTimeOut(true);
    loaderExecutor = new ListeningExecutorAdapter(executor2);

    AdWorkerThreadFactory threadFactory3 = new AdWorkerThreadFactory("Activeview");
    // A single thread runs these tasks one at a time, in queue order.
    ThreadPoolExecutor executor3 = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory3);
    executor3.allowCoreThreadTimeOut(true);
    activeViewExecutor = new ListeningExecutorAdapter(executor3);

    AdWorkerThreadFactory threadFactory4 = new AdWorkerThreadFactory("Schedule");
    scheduledExecutor = new ScheduledExecutorAdapter(threadFactory4);

    DirectExecutor2 directExecutor2 = new DirectExecutor2();
    directExecutor = new ListeningExecutorAdapter(directExecutor2);
    // INSTANCE and directExecutor refer to the same object.
    INSTANCE = directExecutor;

    InlineExecutor inlineExec = InlineExecutor.INSTANCE;
    inlineExecutor = new ListeningExecutorAdapter(inlineExec);
  }
}
