// Stand-in for the ads SDK's listener told of an MRAID ad's resize closing.
package app.core;

/** Told when a resized MRAID ad is closed back to its default size. */
public interface SimpleListener {
    void notifyAllListeners();
}
