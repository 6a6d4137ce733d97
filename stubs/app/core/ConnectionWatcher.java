// Stand-in for Play services' watcher that a client's connection triggers.
package app.core;

/** Watches a client's connection; the watching is not here, so a trigger does nothing. */
public class ConnectionWatcher {

    /** Called when the connection the watcher waits for comes. */
    public static void onTrigger(ConnectionWatcher watcher) {
    }
}
