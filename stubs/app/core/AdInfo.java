// Stand-in for the ads SDK's information about a loaded ad.
package app.core;

/** Information an ad manager gives about its ad. */
public interface AdInfo {
}
