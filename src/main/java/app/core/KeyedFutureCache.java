/*
 * Holds an executor and a map from string keys to pending string ValueFutures. Any access to the
 * map must synchronize on this instance.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class KeyedFutureCache {

   public final Executor executor;

   @GuardedBy("this")
   public final Map<String, ValueFuture<String>> pending = new BundleParams<>();

   public KeyedFutureCache(Executor executor) {
      this.executor = executor;
   }
}
