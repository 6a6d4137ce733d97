// Stand-in for the ads SDK's media player view.
package app.core;

/** A view that plays an ad's video and tells its listener. */
public class AdMediaPlayerView {
    public PlayerListener2 listener;
}
