// Stand-in for the ads SDK's error reporter for API 26 (not in the first commit).
package app.core;

/** Error reporting for API 26 and up. */
public class ErrorReportingApi26 extends ErrorReportingApi24 {
}
