// Stand-in for the ads SDK's mediation banner ad callback.
package app.core;

/** Receives a mediated banner ad's load result. */
public interface BannerAdCallback {
}
