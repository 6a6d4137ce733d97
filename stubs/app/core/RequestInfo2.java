// Stand-in for the ads SDK's request id info.
package app.core;

/** Holds the clock, config store, request id and ad unit id of one request. */
public final class RequestInfo2 {
    public final MonotonicClock clock;
    public final SyncedConfigStore store;
    public final String requestId;
    public final String adUnitId;

    public RequestInfo2(MonotonicClock clock, SyncedConfigStore store, String requestId, String adUnitId) {
        this.clock = clock;
        this.store = store;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
    }
}
