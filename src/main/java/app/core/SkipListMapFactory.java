/*
 * Returns a new, empty ConcurrentSkipListMap on every get call, so callers never share a map.
 */
package app.core;

import java.util.concurrent.ConcurrentSkipListMap;

/** Factory for ConcurrentSkipListMap. */
public class SkipListMapFactory<T> implements ObjectConstructor {

  public SkipListMapFactory(ObjectConstructorFactory ignored) {}

  @Override
  public Object get() {
    return new ConcurrentSkipListMap<>();
  }
}
