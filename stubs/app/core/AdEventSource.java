// Stand-in for the ads SDK's native ad event source.
package app.core;

import java.util.ArrayList;
import java.util.List;

/** The listeners and ad listener a native ad session is given, and whether it was destroyed. */
public class AdEventSource {
    public final List<Object> listeners = new ArrayList<>();
    public AdListener adListener;
    public boolean destroyed;

    public void addListener(IAppSetCallback listener) {
        listeners.add(listener);
    }

    public void addListener(TokenSource listener) {
        listeners.add(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    /** True while any listener is held. */
    public boolean hasPendingEvents() {
        return !listeners.isEmpty();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void destroy() {
        destroyed = true;
    }
}
