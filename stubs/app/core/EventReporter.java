// Stand-in for the ads SDK's event reporter.
package app.core;

/** Reports ad events. */
public class EventReporter {
}
