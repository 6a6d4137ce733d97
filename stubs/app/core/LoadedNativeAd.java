// Stand-in for the ads SDK's loaded native ad.
package app.core;

/** A loaded native ad with its state. */
public class LoadedNativeAd extends ModuleComponents {
    public NativeAdState state;

    public LoadedNativeAd(ModuleComponentsBuilder builder) {
        super(builder);
    }
}
