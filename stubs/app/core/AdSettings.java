// Stand-in for the ads SDK's ad settings.
package app.core;

/** Settings for loading and showing ads. */
public class AdSettings {
    /** The request the posted modifiers change. */
    public final AdRequestBuilder builder = new AdRequestBuilder();

    /** Applies the modifier to the request. */
    public synchronized void post(RequestModifier modifier) {
        modifier.apply(builder);
    }
}
