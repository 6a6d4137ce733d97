// Stand-in for the ads SDK's service listener.
package app.core;

/** A listener of the ad service, bound into a listener set. */
public class ServiceListener {
}
