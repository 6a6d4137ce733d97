// Stand-in for the ads SDK's ad settings.
package app.core;

/** Settings for loading and showing ads; also takes a web view's event codes and updates (nothing is sent). */
public class AdSettings {
    /** The request the posted modifiers change. */
    public final AdRequestBuilder builder = new AdRequestBuilder();

    /** Applies the modifier to the request. */
    public synchronized void post(RequestModifier modifier) {
        modifier.apply(builder);
    }

    /** Takes an event code; it is not sent. */
    public void report(int code) {
    }
}
