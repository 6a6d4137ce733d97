// Stand-in for the ads SDK's load coordinator (not in the first commit).
package app.core;

/** Coordinates the steps of one load. */
public class LoadCoordinator {
}
