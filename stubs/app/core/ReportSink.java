// Stand-in for the ads SDK's listener set of an ad's report events.
package app.core;

/** The listeners of an ad's report events; none are registered here. */
public class ReportSink {
}
