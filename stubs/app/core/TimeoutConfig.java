// Stand-in for the ads SDK's rendering timeout configuration (not in the first commit).
package app.core;

/** The rendering timeout configuration a TimeoutScheduler is built with. */
public class TimeoutConfig {
}
