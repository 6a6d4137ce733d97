// Stand-in for the ads SDK's custom click gesture task.
package app.core;

/** Records a custom click gesture on a native ad session when run. */
public final class ClickGestureTask implements Runnable {
    public final AdSessionHolder holder;
    public final boolean isNativeView;

    public ClickGestureTask(AdSessionHolder holder, boolean isNativeView) {
        this.holder = holder;
        this.isNativeView = isNativeView;
    }

    @Override
    public void run() {
        holder.recordCustomClickGesture(isNativeView);
    }
}
