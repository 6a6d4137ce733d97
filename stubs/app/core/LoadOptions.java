// Stand-in for the ads SDK's per-load options of an ad loader.
package app.core;

/** Options of one ad load: how many ads it may bring. */
public final class LoadOptions {
    public final int maxNumAds;

    public LoadOptions(int maxNumAds) {
        this.maxNumAds = maxNumAds;
    }
}
