/*
 * Runnable that, when the view has an ad listener, tells its controller it is ready and then posts
 * a SurfaceCreatedNotifier to the main handler.
 */
package app.core;

public final class DismissTask implements Runnable {
    public final ExoPlayerAdView holder;

    public DismissTask(ExoPlayerAdView holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdListener adListener = this.holder.adListener;
        if (adListener != null) {
            // The cast throws ClassCastException if the listener is not a SurfaceListener.
            SurfaceListener surfaceListener = (SurfaceListener) adListener;
            surfaceListener.controller.notifyReady();
            ActivityInsets.mainHandler.post(new SurfaceCreatedNotifier(surfaceListener));
        }
    }
}
