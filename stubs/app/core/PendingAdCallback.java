// Stand-in for the ads SDK's load callback of a preloading ad loader.
package app.core;

/** The callback a preloading loader hands to each load; it keeps that loader. */
public class PendingAdCallback implements AdCallback3<ModuleComponents> {
    public final AdLoader3 owner;

    public PendingAdCallback(AdLoader3 owner) {
        this.owner = owner;
    }

    @Override
    public void onReady(ModuleComponents ad) {
    }

    @Override
    public void onFailure() {
    }
}
