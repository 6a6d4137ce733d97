// Stand-in for the ads SDK's holder of a cache service connection.
package app.core;

/** The lock the cache service connection is guarded by. */
public class ConnectionOwner {
    public final Object lock = new Object();
}
