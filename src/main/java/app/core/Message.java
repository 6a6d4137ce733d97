/*
 * Holds a platform message until send, which clears the field before sending it, so a second call
 * fails with NullPointerException.
 */
package app.core;

/** A message obtained for a player thread's handler, sent once it is filled in. */
public final class Message {
    public android.os.Message message;

    /** Sends the message to its target handler and lets go of it. */
    public void send() {
        android.os.Message toSend = message;
        message = null;
        toSend.sendToTarget();
    }
}
