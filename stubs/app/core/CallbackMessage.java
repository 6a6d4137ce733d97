// Stand-in for the ads SDK's callback message.
package app.core;

/** A message a callback is given. */
public class CallbackMessage {
}
