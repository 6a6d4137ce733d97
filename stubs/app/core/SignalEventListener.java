// Stand-in for the ads SDK's signal-based reporter of ad load events (the alternative to AdInfoParamsReporter).
package app.core;

/** The load event reporter that the reporter flags choose over AdInfoParamsReporter. */
public class SignalEventListener {
}
