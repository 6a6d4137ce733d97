// Stand-in for the ads SDK's cached ad.
package app.core;

/** An ad that a cache loader hands back. */
public class CachedAd {
}
