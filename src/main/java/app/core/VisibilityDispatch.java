/*
 * Runnable that sends a captured visibility flag to a SurfaceListener as a windowVisibilityChanged
 * event, with isVisible given as the string true or false.
 */
package app.core;

public final class VisibilityDispatch implements Runnable {
    public final boolean visible;
    public final SurfaceListener target;

    public VisibilityDispatch(SurfaceListener target, boolean visible) {
        this.target = target;
        this.visible = visible;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.sendEvent("windowVisibilityChanged", "isVisible", String.valueOf(this.visible));
    }
}
