// Stand-in for the ads SDK's app event logging holder.
package app.core;

/** Holds the listener app events are handed to. */
public class AppLogging {
    public AppEventListener listener;
    public final InteractionState interactionState = new InteractionState();
}
