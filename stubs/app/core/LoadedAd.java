// Stand-in for the ads SDK's loaded full-screen ad.
package app.core;

/** An ad whose load is done, with the component it was loaded by and its renderer. */
public abstract class LoadedAd {
    public RewardedAdComponent components;
    public AdRenderer renderer;

    public void start() {
    }

    public void destroy() {
    }
}
