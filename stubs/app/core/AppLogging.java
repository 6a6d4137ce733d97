// Stand-in for the ads SDK's ad logging task (not in the first commit).
package app.core;

/** The logging task a task holder keeps. */
public class AppLogging {
}
