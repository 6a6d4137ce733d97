// Stand-in for the ads SDK's click event logger of an active view ad.
package app.core;

/** Logs the clicks of an active view ad. */
public class ClickEventLogger {
}
