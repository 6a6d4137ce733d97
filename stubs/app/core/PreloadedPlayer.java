// Stand-in for the ads SDK's precache handler that keeps a prepared video player.
package app.core;

/** A cached stream that holds a prepared player until a video view takes it. */
public class PreloadedPlayer extends CachedStream {
    /** The prepared player; null once a view has taken it. */
    public MediaPlayerBase player;
    /** Set when a view has taken the player. */
    public boolean playerTaken;

    public PreloadedPlayer(AdContainer adContainer) {
        super(adContainer);
    }

    @Override
    public void initialize() {
    }

    @Override
    public boolean handleMessage(String message) {
        return false;
    }
}
