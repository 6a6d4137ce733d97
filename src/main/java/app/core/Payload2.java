/*
 * Holds one messaging event, fixed at construction.
 */
package app.core;

/** The messaging client event extension: the messaging event a log entry carries. */
public final class Payload2 {
    public final MessagingEvent messagingEvent;

    public Payload2(MessagingEvent messagingEvent) {
        this.messagingEvent = messagingEvent;
    }
}
