// Stand-in for the ads SDK's result handler of a queued ad load.
package app.core;

/** The handler that takes the result of one queued ad load of result type U and ad type A. */
public class ResultHandler3<U, A> {
}
