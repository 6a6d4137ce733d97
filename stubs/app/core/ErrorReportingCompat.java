// Stand-in for the ads SDK's error reporter for API levels below 21 (not in the first commit).
package app.core;

/** Error reporting for API levels below 21. */
public class ErrorReportingCompat extends ErrorReporting {
}
