// Stand-in for the ads SDK's native ad asset loader (not in the first commit).
package app.core;

/** Loads the assets of a native ad session. */
public class AssetRepository {
}
