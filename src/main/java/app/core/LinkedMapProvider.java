package app.core;

import java.util.LinkedHashMap;

/**
 * Each get call returns a new empty insertion-ordered map.
 */
public class LinkedMapProvider implements ObjectSupplier {
  public LinkedMapProvider(ConstructorFactory module) {}

  @Override
  public Object get() {
    return new LinkedHashMap<>();
  }
}
