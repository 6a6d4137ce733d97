// Stand-in for the ads SDK's ad cache store.
package app.core;

import java.util.HashMap;
import java.util.Map;

/** The cached entries by key. */
public class CacheStore {
    public final Map<String, Object> entries = new HashMap<>();
}
