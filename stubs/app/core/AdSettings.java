// Stand-in for the ads SDK's ad settings.
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Settings for loading and showing ads; also logs ad event codes and the modifiers submitted with them. */
public class AdSettings {
    public final List<Integer> loggedEvents = new ArrayList<>();
    public final List<Object> modifiers = new ArrayList<>();

    /** Keeps the event code. */
    public void logEvent(int code) {
        loggedEvents.add(code);
    }

    /** Keeps the modifier (a ReadyListener, BindingConsumer, AdLoadedEvent or ImportEvent). */
    public void submit(Object modifier) {
        modifiers.add(modifier);
    }
}
