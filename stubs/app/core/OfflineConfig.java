// Stand-in for the ads SDK's offline ping configuration.
package app.core;

/** Configuration the offline component is built with. */
public class OfflineConfig {
}
