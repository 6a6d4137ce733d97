// Stand-in for the ads SDK's media player view listener.
package app.core;

/** Told of a media player view's events. */
public interface PlayerListener2 {
}
