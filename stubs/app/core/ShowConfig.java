// Stand-in for the ads SDK's show configuration of a full-screen ad.
package app.core;

/** The configuration an interstitial is shown with; the handler only keeps it. */
public class ShowConfig {
}
