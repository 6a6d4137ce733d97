/*
 * When run, calls AdWebViewImpl.destroySuper on the owner passed to the constructor.
 */
package app.core;

public final class OwnerRunnable implements Runnable {
    public final AdWebViewImpl owner;

    public OwnerRunnable(AdWebViewImpl adWebViewImpl) {
        this.owner = adWebViewImpl;
    }

    @Override
    public final void run() {
        AdWebViewImpl.destroySuper(this.owner);
    }
}
