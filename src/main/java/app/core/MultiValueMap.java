/*
 * Multimap base that stores each key's values in a LinkedMultimapStore.
 */
package app.core;

import java.util.Collection;
import java.util.Map;

public class MultiValueMap<Key, Value> {
  public final Map<Key, Collection<Value>> entries = new LinkedMultimapStore<>();

  public MultiValueMap() {}
}
