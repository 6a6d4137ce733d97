// Stand-in for the ads SDK's callback message (not in the first commit).
package app.core;

/** A message a callback is given. */
public class CallbackMessage {
}
