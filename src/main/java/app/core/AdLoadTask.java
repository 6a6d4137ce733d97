/*
 * Immutable pairing of an ad request with the holder that loads it, typed by response and ad type.
 */
package app.core;

public final class AdLoadTask<R extends AdResponse<AdT>, AdT extends ModuleComponents> {
    public final AdRequest adRequest;
    public final Holder<R, AdT> adLoader;

    public AdLoadTask(AdRequest adRequest, Holder<R, AdT> adLoader) {
        this.adRequest = adRequest;
        this.adLoader = adLoader;
    }
}
