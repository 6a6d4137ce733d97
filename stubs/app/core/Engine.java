// Stand-in for the ads SDK's worker behind an H5 ad.
package app.core;

/** The worker an H5 ad's service runs on. */
public interface Engine {
}
