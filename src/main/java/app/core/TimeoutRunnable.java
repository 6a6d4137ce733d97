/*
 * Starts one load attempt by having the loader's filter process the request and config. The
 * resulting future is bounded by config.timeoutSeconds on the loader's scheduler. A
 * RetryResultCallback for the same loader is attached to that future and runs on the loader's
 * executor.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutRunnable implements Runnable {

   public final ScheduledRetryLoader loader;

   public final AdResponseInfo request;

   public final AdConfig config;

   public TimeoutRunnable(ScheduledRetryLoader loader, AdResponseInfo request, AdConfig config) {
      this.loader = loader;
      this.request = request;
      this.config = config;
   }

   @Override
   public final void run() {
      ScheduledRetryLoader loader = this.loader;
      AdResponseInfo request = this.request;
      AdConfig config = this.config;
      ObservableFuture future = FutureTimeouts.withTimeout(loader.filter.process(request, config), config.timeoutSeconds, TimeUnit.SECONDS, loader.scheduler);
      RetryResultCallback callback = new RetryResultCallback(loader);
      ListenableExecutorService executor = loader.executor;
      future.addListener(new CallbackDispatcher<>(future, callback), executor);
   }
}
