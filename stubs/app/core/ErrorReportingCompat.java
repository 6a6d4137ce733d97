// Stand-in for the ads SDK's error reporter for API levels below 21.
package app.core;

/** Error reporting for API levels below 21. */
public class ErrorReportingCompat extends ErrorReporting {
}
