// Stand-in for the ads SDK's set of ad event listeners bound to an ad configuration.
package app.core;

import java.util.Set;

/** Holds the listener bindings and the ad configuration they listen for. */
public class AdEventListenerSet {
    public final Set<Binding<AdEventListener>> listeners;
    public final AdConfig adConfig;

    public AdEventListenerSet(Set<Binding<AdEventListener>> listeners, AdConfig adConfig) {
        this.listeners = listeners;
        this.adConfig = adConfig;
    }
}
