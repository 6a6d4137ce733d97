package app.core;

/** Runs the player on its own playback thread; other threads reach it through its handler's messages. */
public class PlaybackThreadController {
    public final HandlerMessenger handler;

    public PlaybackThreadController(HandlerMessenger handler) {
        this.handler = handler;
    }

    /** Hands the message's type and payload to its target. */
    public static void deliver(PlayerMessage message) throws WrappedException2 {
        message.target.handleMessage(message.type, message.payload);
    }
}
