// Stand-in for the ads SDK's cache of RTB adapters by class name.
package app.core;

import java.util.HashMap;
import java.util.Map;

/** Keeps the RTB adapters the factory created, by adapter class name. */
public final class AdapterCache {
    public final AdapterFactory2 factory;
    public final Map<String, BiddingAdapter> adapters = new HashMap<>();

    public AdapterCache(AdapterFactory2 factory) {
        this.factory = factory;
    }

    /** The adapter kept for the class name, or null. */
    public BiddingAdapter getAdapter(String className) {
        return adapters.get(className);
    }
}
