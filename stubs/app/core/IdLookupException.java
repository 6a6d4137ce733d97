// Stand-in for Play services' advertising id lookup failure (not served as a jar).
package app.core;

/** Thrown when the advertising id cannot be looked up. */
public class IdLookupException extends Exception {
}
