package app.core;

/** Runs the player on its own playback thread; other threads reach it through its handler's messages. */
public class PlaybackThreadController {
    public final HandlerMessenger handler;

    public PlaybackThreadController(HandlerMessenger handler) {
        this.handler = handler;
    }
}
