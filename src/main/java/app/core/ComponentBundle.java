package app.core;

public final class ComponentBundle {
    public final AnalyticsSource analyticsSource;
    /**
     * Only mutable field; the other components are fixed at construction.
     */
    public int retryCount;
    public final SampleTable cacheStore;
    public final ConfigStore configStore;

    public ComponentBundle(AnalyticsSource analyticsSource, SampleTable cacheStore, ConfigStore configStore) {
        this.analyticsSource = analyticsSource;
        this.cacheStore = cacheStore;
        this.configStore = configStore;
    }
}
