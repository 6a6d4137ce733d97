// Stand-in for one of the ads SDK's listener sets of ad events.
package app.core;

/** A listener set handed around with the ad's other listener sets. */
public class NetworkSettings {
}
