// Stand-in for the ads SDK's listener of a mediated ad.
package app.core;

/** Told of a mediated ad's events. */
public interface MediationListener {
}
