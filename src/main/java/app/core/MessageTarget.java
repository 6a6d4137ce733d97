/*
 * Lets player messages reach a component as a code and a payload.
 */
package app.core;

/**
 * Receives messages sent to it through the player, on the playback thread.
 */
public interface MessageTarget {
    void handleMessage(int what, Object object) throws WrappedException2;
}
