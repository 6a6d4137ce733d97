// Stand-in for the ads SDK's ad metadata.
package app.core;

/** The metadata of a loaded ad. */
public class AdMetadata {
}
