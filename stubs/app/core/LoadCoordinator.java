// Stand-in for the ads SDK's load coordinator.
package app.core;

/** Coordinates the steps of one load. */
public class LoadCoordinator {
}
