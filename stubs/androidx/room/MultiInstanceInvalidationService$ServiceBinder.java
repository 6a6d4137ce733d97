// Stand-in for Room's MultiInstanceInvalidationService binder (androidx.room), which no served jar holds.
package androidx.room;

import app.core.InvalidationCallback;
import app.core.MultiInstanceInvalidationStub;

import java.util.HashMap;
import java.util.Map;

/** The invalidation service's binder: it holds the registered clients and the last broadcast. */
public class MultiInstanceInvalidationService$ServiceBinder extends MultiInstanceInvalidationStub {
    public final Map<Integer, InvalidationCallback> callbacks = new HashMap<>();
    public final Map<Integer, String> names = new HashMap<>();
    public int maxClientId;
    public int lastClientId;
    public String[] lastTables;

    /** Registers a client of the named database; returns its id. */
    public synchronized int registerCallback(InvalidationCallback callback, String name) {
        int clientId = ++maxClientId;
        callbacks.put(clientId, callback);
        names.put(clientId, name);
        return clientId;
    }

    public synchronized void unregisterCallback(InvalidationCallback callback, int clientId) {
        callbacks.remove(clientId);
        names.remove(clientId);
    }

    /** Keeps the tables a client reported as changed. */
    public synchronized void broadcastInvalidation(int clientId, String[] tables) {
        // This only records the call. Room's service also passes the tables to every other client
        // registered under the same database name.
        lastClientId = clientId;
        lastTables = tables;
    }
}
