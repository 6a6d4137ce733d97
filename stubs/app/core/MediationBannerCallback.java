// Stand-in for the ads SDK's mediation banner listener.
package app.core;

/** Told of a mediated banner ad's events. */
public interface MediationBannerCallback {
}
