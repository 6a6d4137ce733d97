// Stand-in for the ads SDK's tracker of the initialization events.
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Collects the initialization's event parameters and hands them to its reporter. */
public class InitializationTracker {
    public final EventReporter reporter;
    public final List<Map<String, String>> events = new ArrayList<>();
    public boolean started;
    public boolean finished;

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
}
