// Stand-in for the ads SDK's error reporter for API 28 (not in the first commit).
package app.core;

/** Error reporting for API 28 and up. */
public class ErrorReportingApi28 extends ErrorReportingApi26 {
}
