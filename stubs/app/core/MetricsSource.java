// Stand-in for the ads SDK's source of ad metrics handed to its app event logging holder.
package app.core;

/** The metrics source an app event logging holder is built with; callers only pass it on. */
public class MetricsSource {
}
