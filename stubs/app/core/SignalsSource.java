// Stand-in for the ads SDK's signals source (not in the first commit).
package app.core;

/** A source of signals of one type. */
public class SignalsSource<T, U> {
}
