// Stand-in for the ads SDK's ad cache events.
package app.core;

/** Events of the ad cache. */
public final class CacheEvents {
    private CacheEvents() {
    }

    /** Told when an entry is added to or removed from the cache. */
    public interface Listener {
        void onRemoved(String uri);

        void onAdded(String uri);
    }
}
