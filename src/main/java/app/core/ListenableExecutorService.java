package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ListenableExecutorService extends ExecutorService {

   /**
    * Like submit, but returns a ListenableFuture so listeners can be attached.
    */
   ListenableFuture<?> submitRunnable(Runnable task);

   <T> ListenableFuture<T> submitCallable(Callable<T> task);
}
