// Stand-in for the ads SDK's wrapper of a native ad's data holder.
package app.core;

/** Holds the native ad data holder it is given. */
public class NativeAdDataWrapper {
    public final NativeAdDataHolder holder;

    public NativeAdDataWrapper(NativeAdDataHolder holder) {
        this.holder = holder;
    }
}
