// Stand-in for the ads SDK's JavaScript event sink interface (not in the first commit).
package app.core;

/** Receives named events for the ad's JavaScript side. */
public interface SdkEventSink {
}
