// Stand-in for the ads SDK's native ad asset loader.
package app.core;

/** Loads the assets of a native ad session. */
public class AssetRepository {
}
