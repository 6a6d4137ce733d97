/*
 * Groups three fixed collaborators with a mutable retry counter; the counter is the only field
 * that can change after construction.
 */
package app.core;

public final class ComponentBundle {
    public final TrackOutput analyticsSource;
    public int retryCount;
    public final SampleTable cacheStore;
    public final ConfigStore configStore;

    public ComponentBundle(TrackOutput analyticsSource, SampleTable cacheStore, ConfigStore configStore) {
        this.analyticsSource = analyticsSource;
        this.cacheStore = cacheStore;
        this.configStore = configStore;
    }
}
