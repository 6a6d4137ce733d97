// Stand-in for the ads SDK's ad load coordinator.
package app.core;

/** Coordinates an ad load; its dispatcher hands on the loaded response. */
public class AdLoadCoordinator {
    public AdEventDispatcher3 dispatcher;
}
