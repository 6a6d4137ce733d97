// Stand-in for the ads SDK's load state of an ad the inspector lists.
package app.core;

/** The load state of an ad the inspector lists. */
public enum SignalState2 {
    AD_REQUESTED
}
