// Stand-in for the ads SDK's mediation banner ad callback (not in the first commit).
package app.core;

/** Receives a mediated banner ad's load result. */
public interface BannerAdCallback {
}
