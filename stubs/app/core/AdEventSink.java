// Stand-in for the ads SDK's ad event sink.
package app.core;

/** Receives ad events, bound with the executor it is called on. */
public class AdEventSink {
}
