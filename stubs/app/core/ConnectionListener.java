// Stand-in for Google Play services' connection status listener.
package app.core;

/** Told of a change in a service connection: a status code and a message. */
public interface ConnectionListener {
    void notifyStatus(int statusCode, String message);
}
