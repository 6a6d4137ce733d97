/*
 * Records the message id from the latest in-app message click, replacing any earlier one, and logs
 * it at debug level.
 */
package app.core;

/**
 * Keeps what drove the current session: the in-app message last clicked is its direct influence.
 */
public class InfluenceTracker {
    public String directMessageId;

    public void track(String messageId) {
        Logger5.log(Logger5.LogLevel.DEBUG, "Direct influence from in-app message click: " + messageId, null);
        this.directMessageId = messageId;
    }
}
