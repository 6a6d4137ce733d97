/*
 * Hands out a new, empty LinkedHashMap, which keeps insertion order, on each get call.
 */
package app.core;

import java.util.LinkedHashMap;

public class LinkedMapProvider<T> implements ObjectConstructor {
  public LinkedMapProvider(ObjectConstructorFactory module) {}

  @Override
  public Object get() {
    return new LinkedHashMap<>();
  }
}
