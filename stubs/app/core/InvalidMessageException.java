// Stand-in for the signal program service's malformed message failure.
package app.core;

/** A program message that could not be read. */
public class InvalidMessageException extends Exception {
}
