// Stand-in for the ads SDK's background dispatcher (not in the first commit).
package app.core;

/** The ads SDK's background dispatcher, held by AppComponents. */
public class Dispatcher {
}
