// Stand-in for the ads SDK's event reporter.
package app.core;

import java.util.Map;

/** Reports ad events. */
public class EventReporter {
    /** The ad service that receives the events is not present, so the parameters go nowhere. */
    public void report(Map<String, String> params) {
    }
}
