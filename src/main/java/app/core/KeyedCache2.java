/*
 * Maps string keys to AtomicReferences created on first request. Creation runs under the cache's
 * lock, so callers asking for the same key get the same reference to lock on and fill.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyedCache2<T> {
  public final Map<String, AtomicReference<T>> map = new HashMap<>();

  public final AtomicReference<T> getOrCreate(String key) {
    synchronized (this) {
      if (!map.containsKey(key)) {
        AtomicReference<T> atomicReference = new AtomicReference<>();
        map.put(key, atomicReference);
      }
      return map.get(key);
    }
  }
}
