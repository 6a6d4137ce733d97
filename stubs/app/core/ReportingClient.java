// Stand-in for the ads SDK's reporting client.
package app.core;

/** Client that reports events under a name through a reporter. */
public class ReportingClient {
    public final String name;
    public final EventReporter reporter;

    public ReportingClient(String name, EventReporter reporter) {
        this.name = name;
        this.reporter = reporter;
    }
}
