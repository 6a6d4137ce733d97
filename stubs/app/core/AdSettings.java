// Stand-in for the ads SDK's ad settings.
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Settings for loading and showing ads; also takes a web view's event codes and updates (nothing is sent). */
public class AdSettings {
    /** The request the posted modifiers change. */
    public final AdRequestBuilder builder = new AdRequestBuilder();
    /** The modifiers submitted with ad lifecycle events. */
    public final List<Object> modifiers = new ArrayList<>();

    /** Applies the modifier to the request. */
    public synchronized void post(RequestModifier modifier) {
        modifier.apply(builder);
    }

    /** Takes an event code; it is not sent. */
    public void report(int code) {
    }

    /** Takes an ad lifecycle event code, as report does. */
    public void logEvent(int code) {
        report(code);
    }

    /** Keeps the modifier (a ReadyListener, BindingConsumer, AdLoadedEvent or ImportEvent). */
    public synchronized void submit(Object modifier) {
        modifiers.add(modifier);
    }
}
