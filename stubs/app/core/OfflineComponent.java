// Stand-in for the ads SDK's offline ping component.
package app.core;

/** Holds the configuration it was built with. */
public class OfflineComponent {
    public final OfflineConfig config;

    public OfflineComponent(OfflineConfig config) {
        this.config = config;
    }
}
