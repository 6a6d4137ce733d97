// Stand-in for the ads SDK's signals callback.
package app.core;

/** Receives the signals a bidding adapter collects. */
public class SignalsCallback {
}
