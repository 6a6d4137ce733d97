/*
 * Builds a RequestInfo2 on each get() from a clock, a config store, the configured ad unit id and
 * the next id from the store's shared request counter. Locking on the counter gives concurrent
 * callers distinct, increasing ids, and the counter also records the id it handed out last. The id
 * and config providers are cast to concrete provider types, so only those implementations work
 * here.
 */
package app.core;

import java.math.BigInteger;

public final class RequestIdProvider implements Factory {
    public final Provider2<MonotonicClock> timeProvider;
    public final Provider2<SyncedConfigStore> idGeneratorProvider;
    public final Provider2<ConfigSource> configProvider;

    public RequestIdProvider(Provider2<MonotonicClock> timeProvider, Provider2<SyncedConfigStore> idGeneratorProvider, Provider2<ConfigSource> configProvider) {
        this.timeProvider = timeProvider;
        this.idGeneratorProvider = idGeneratorProvider;
        this.configProvider = configProvider;
    }


    @Override
    public final Object get() {
        MonotonicClock clock = this.timeProvider.get();
        SyncedConfigStore store = ((ConfigProvider4) this.idGeneratorProvider).get();
        String adUnitId = ((ConfigProvider) this.configProvider).getConfig().adUnitId;
        RequestCounter counter = store.requestCounter;
        String requestId;
        // Take the next sequential id and advance the counter
        synchronized (counter) {
            requestId = counter.nextId.toString();
            counter.nextId = counter.nextId.add(BigInteger.ONE);
            counter.lastId = requestId;
        }
        return new RequestInfo2(clock, store, requestId, adUnitId);
    }
}
