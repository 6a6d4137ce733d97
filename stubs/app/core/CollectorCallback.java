// Stand-in for the ads SDK's callback told when a signal collection ends.
package app.core;

/** Told about the collection of the collector it holds. */
public final class CollectorCallback {
    public final SignalCollector collector;

    public CollectorCallback(SignalCollector collector) {
        this.collector = collector;
    }
}
