// Stand-in for the ads SDK's module holding a banner's ad listener.
package app.core;

/** Holds the ad listener it was given. */
public class AdListenerModule {
    public final ServiceCallbacks callbacks;

    public AdListenerModule(ServiceCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
