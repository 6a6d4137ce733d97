// Stand-in for the ads SDK's correlator an ad manager can be given.
package app.core;

/** The correlator that ties ads of one page view together. */
public interface CorrelatorHandle {
}
