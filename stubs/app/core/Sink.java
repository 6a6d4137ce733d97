// Stand-in for the ads SDK's sanitizer of CSI event parameters.
package app.core;

import java.util.Map;

/** Cleans an event's parameters in place before they are encoded. */
public interface Sink {
    void apply(Map<String, String> params);

    /** Attaches the client that the cleaned parameters are sent through. */
    void attach(Scheduler2 client);
}
