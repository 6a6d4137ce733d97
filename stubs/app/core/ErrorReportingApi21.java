// Stand-in for the ads SDK's error reporter for API 21 (not in the first commit).
package app.core;

/** Error reporting for API 21 and up. */
public class ErrorReportingApi21 extends ErrorReportingCompat {
}
