// Stand-in for the ads SDK's configuration handed to a rewarded ad on the service side.
package app.core;

/** The configuration an AdSignalsHolder is built with. */
public class VgConfig {
}
