// Stand-in for the ads SDK's generator of an ad load's signals.
package app.core;

/** Generates the signals of an ad load; the pipeline only keeps it. */
public interface SignalGenerator {
}
