// Stand-in for the ads SDK's module of the ad component.
package app.core;

/** The ad component's module that its factories are built from. */
public class ComponentModule {
    public OfflineConfig offlineConfig;

    /** Returns the offline ping configuration this module holds. */
    public OfflineConfig provide() {
        return offlineConfig;
    }
}
