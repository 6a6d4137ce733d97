// Stand-in for the ads SDK's app event logging holder.
package app.core;

/** Holds the listener app events are handed to and the listeners told of an MRAID resize closing. */
public class AppLogging {
    public AppEventListener listener;
    public ListenersNotifier listeners;
    public final InteractionState interactionState = new InteractionState();
}
