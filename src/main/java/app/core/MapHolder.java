/*
 * Declares a public class with a no-argument constructor and no fields.
 */
package app.core;

import java.util.HashMap;

public class MapHolder {
  public MapHolder() {
    new HashMap<>();
  }
}
