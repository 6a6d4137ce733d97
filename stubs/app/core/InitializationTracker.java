// Stand-in for the ads SDK's tracker of the initialization events.
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Collects the initialization's event parameters for its reporter, and each adapter's last event. */
public class InitializationTracker {
    public final EventReporter reporter;
    public final List<Map<String, String>> events = new ArrayList<>();
    public boolean started;
    public boolean finished;
    public final Map<String, String> adapterEvents = new HashMap<>();
    public final Set<String> readyAdapters = new HashSet<>();

    public InitializationTracker(EventReporter reporter) {
        this.reporter = reporter;
    }

    public void start() {
        this.started = true;
    }

    /** A new, empty parameter map for one event. */
    public Map<String, String> newParams() {
        return new HashMap<>();
    }

    public void recordEvent(String adapterName, String event) {
        adapterEvents.put(adapterName, event);
    }

    public void markSucceeded(String adapterName) {
        readyAdapters.add(adapterName);
    }

    public void markFailed(String adapterName, String reason) {
        adapterEvents.put(adapterName, reason);
    }
}
