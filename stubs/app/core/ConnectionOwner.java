// Stand-in for the ads SDK's holder of a cache service connection.
package app.core;

/** The cache service client and its service while connected, guarded by the lock. */
public class ConnectionOwner {
    public final Object lock = new Object();
    public CacheServiceClient client;
    public CacheServiceProxy service;
}
