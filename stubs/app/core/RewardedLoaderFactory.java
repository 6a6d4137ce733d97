// Stand-in for the ads SDK's builder of a rewarded ad's component.
package app.core;

/** Builds the loaded rewarded ad for a load request and the renderer that opens its overlay. */
public interface RewardedLoaderFactory {
    AdOverlayHost create(LoadRequest2 request, OverlayRenderer renderer);
}
