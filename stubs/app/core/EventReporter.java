// Stand-in for the ads SDK's event reporter (not in the first commit).
package app.core;

/** Reports ad events. */
public class EventReporter {
}
