// Stand-in for the ads SDK's signals source.
package app.core;

/** A source of signals of one type. */
public class SignalsSource<T, U> {
}
