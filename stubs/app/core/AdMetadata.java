// Stand-in for the ads SDK's ad metadata (not in the first commit).
package app.core;

/** The metadata of a loaded ad. */
public class AdMetadata {
}
