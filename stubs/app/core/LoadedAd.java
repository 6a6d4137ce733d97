// Stand-in for the ads SDK's loaded full-screen ad.
package app.core;

/** An ad whose load is done, with the component it was loaded by. */
public abstract class LoadedAd {
    public RewardedAdComponent components;
}
