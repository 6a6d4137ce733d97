/*
 * Receives the outcome of an ad load for an AdLoaderHost. On success it replaces the host's
 * current ad, destroying the old one, attaches the renderer and starts the new ad; on failure it
 * clears the current ad.
 */
package app.core;

public final class AdLoadCallback5 implements AdCallback3 {
    public final AdLoaderHost owner;

    public AdLoadCallback5(AdLoaderHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady(Object result) {
        LoadedAd loadedAd = (LoadedAd) result;
        // Holding the host's lock makes the destroy, swap, attach and start one step, so onFailure
        // cannot clear currentAd partway through it.
        synchronized (this.owner) {
            LoadedAd previousAd = this.owner.currentAd;
            if (previousAd != null) {
                previousAd.destroy();
            }
            this.owner.currentAd = loadedAd;
            AdRenderer renderer = loadedAd.renderer;
            if (renderer != null) {
                renderer.attach(this.owner);
            }
            this.owner.executor.execute(new AdTask2(loadedAd, this.owner, this.owner.executor));
            loadedAd.start();
        }
    }

    @Override
    public final void onFailure() {
        synchronized (this.owner) {
            this.owner.currentAd = null;
        }
    }
}
