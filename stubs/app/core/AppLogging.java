// Stand-in for the ads SDK's app event logging holder.
package app.core;

/**
 * Holds the listener app events are handed to, the listeners told of an MRAID resize closing, the ad
 * click listeners and the active view tracker.
 */
public class AppLogging {
    public AppEventListener listener;
    public ListenersNotifier listeners;
    public SessionSettings clickListeners;
    public ActiveViewTracker tracker;
    public final InteractionState interactionState = new InteractionState();
}
