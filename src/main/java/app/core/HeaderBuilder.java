/*
 * Collects headers in a mutable map and hands out a read-only copy taken on the first getHeaders()
 * call.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HeaderBuilder {

  public final Map<String, String> headers = new HashMap<>();

  public Map<String, String> frozenHeaders;

  public synchronized Map<String, String> getHeaders() {
    // The snapshot is taken only once, so headers added afterwards never appear in the returned
    // map.
    if (frozenHeaders == null) {
      frozenHeaders = Collections.unmodifiableMap(new HashMap<>(headers));
    }
    return frozenHeaders;
  }
}
