// Stand-in for the ads SDK's adapter an ad request loader hands its ad to.
package app.core;

/** The adapter of a loaded ad. */
public interface AdAdapter {
}
