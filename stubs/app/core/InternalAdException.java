// Stand-in for the ads SDK's exception of an internal ad loading error.
package app.core;

/** Ad loading failed inside the SDK. */
public class InternalAdException extends Exception {
}
