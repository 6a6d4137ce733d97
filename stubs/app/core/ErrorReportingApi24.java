// Stand-in for the ads SDK's error reporter for API 24 (not in the first commit).
package app.core;

/** Error reporting for API 24 and up. */
public class ErrorReportingApi24 extends ErrorReportingApi21 {
}
