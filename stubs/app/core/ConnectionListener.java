// Stand-in for Google Play services' connection status listener, which the tree does not hold.
package app.core;

/** Told of a change in a service connection: a status code and a message. */
public interface ConnectionListener {
    void notifyStatus(int statusCode, String message);
}
