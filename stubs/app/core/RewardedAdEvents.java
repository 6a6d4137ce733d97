// Stand-in for the ads SDK's rewarded ad event module.
package app.core;

/** The rewarded ad's event listener and its load listeners. */
public class RewardedAdEvents {
    public final RewardedEventListener listener = new RewardedEventListener();
    public final LoadListenerSet loadListeners = new LoadListenerSet();
}
