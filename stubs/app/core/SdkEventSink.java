// Stand-in for the ads SDK's JavaScript event sink interface.
package app.core;

/** Receives named events for the ad's JavaScript side. */
public interface SdkEventSink {
}
