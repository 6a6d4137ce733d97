/*
 * Returns a new, empty TreeMap with natural key ordering on each get.
 */
package app.core;

import java.util.TreeMap;

public class TreeMapProvider<T> implements ObjectConstructor {

  public TreeMapProvider(ObjectConstructorFactory objectConstructorFactory) {
  }

  @Override
  public Object get() {
		return new TreeMap<>();
	}
}
