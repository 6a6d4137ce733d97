// Stand-in for the ads SDK's app event logging holder.
package app.core;

/** Holds the listener app events are handed to, the listeners told of an MRAID resize closing and the ad click listeners. */
public class AppLogging {
    public AppEventListener listener;
    public ListenersNotifier listeners;
    public SessionSettings clickListeners;
    public final InteractionState interactionState = new InteractionState();
}
