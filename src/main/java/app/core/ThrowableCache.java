/*
 * Holds a concurrent map from IdentityWeakReference keys to suppressed-exception lists, plus a
 * ReferenceQueue of throwables.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableCache {
  public final ConcurrentHashMap<IdentityWeakReference, List<Throwable>> suppressedExceptions;
  public final ReferenceQueue<Throwable> referenceQueue;
  
  public ThrowableCache() {
    // The arguments are initial capacity, load factor and the expected number of concurrent
    // updaters.
    suppressedExceptions = new ConcurrentHashMap<IdentityWeakReference, List<Throwable>>(16, 0.75F, 10);
    referenceQueue = new ReferenceQueue<Throwable>();
  }
}
