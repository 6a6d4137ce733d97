// Stand-in for the ads SDK's helper the first-party interstitial loader is given.
package app.core;

/** Given to the first-party loader; nothing is read from it. */
public final class AdLoadHelper {
}
