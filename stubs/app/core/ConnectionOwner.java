// Stand-in for the ads SDK's holder of a cache service connection.
package app.core;

/** The cache service client and its service while connected, guarded by the lock. */
public class ConnectionOwner {
    public final Object lock = new Object();
    public CacheServiceClient client;
    public CacheServiceProxy service;

    /** Disconnects the owner's client and clears the client and its service. */
    public static void release(ConnectionOwner owner) {
        synchronized (owner.lock) {
            if (owner.client != null) {
                owner.client.disconnect2();
            }
            owner.client = null;
            owner.service = null;
        }
    }
}
