/*
 * Applied to each listener, the single shared instance reports a newly built renderer error
 * through onPlayerError.
 */
package app.core;

/** Tells a player listener that releasing the player timed out. */
public final class ReleaseTimeoutEvent implements Acceptor<PlayerEventListener> {
    public static final ReleaseTimeoutEvent INSTANCE = new ReleaseTimeoutEvent();

    @Override
    public void accept(PlayerEventListener listener) {
        // Every listener gets its own new error object.
        listener.onPlayerError(PlaybackErrors.createForRenderer(new ErrorCode2(1), 1003));
    }
}
