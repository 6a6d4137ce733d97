package app.core;

/**
 * A message for the player to deliver to a target: the message type and its payload.
 */
public final class PlayerMessage {
    public final MessageTarget target;
    public int type;
    public Object payload;

    public PlayerMessage(MessageTarget target) {
        this.target = target;
    }
}
