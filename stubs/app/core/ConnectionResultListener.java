// Stand-in for Play services' listener of an API client manager's connection results.
package app.core;

/** Told the connection result of an API's client manager. */
public interface ConnectionResultListener {
}
