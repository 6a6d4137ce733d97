// Stand-in for the ads SDK's service listener (not in the first commit).
package app.core;

/** A listener of the ad service, bound into a listener set. */
public class ServiceListener {
}
