// Stand-in for the ads SDK's native ad mapper of the legacy mediation adapters.
package app.core;

/** Maps a network's native ad to the SDK's native ad assets. */
public class NativeAdMapper {
}
