// Stand-in for the ads SDK's cache of ad responses waiting for their ad string.
package app.core;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

/** Responses kept by request id until an ad string with that id claims them; guarded by this object. */
public class RequestIdCache {
    public final Map<String, Pair> pending = new HashMap<>();
}
