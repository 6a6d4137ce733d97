package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ListenableExecutorService extends ExecutorService {

   /**
    * Like submit, but returns an ObservableFuture so listeners can be attached.
    */
   ObservableFuture<?> submitRunnable(Runnable task);

   <T> ObservableFuture<T> submitCallable(Callable<T> task);
}
