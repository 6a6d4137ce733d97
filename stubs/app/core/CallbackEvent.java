// Stand-in for the ads SDK's callback error type, which no served jar holds.
package app.core;

/** An error passed to a visibility callback. */
public class CallbackEvent {
}
