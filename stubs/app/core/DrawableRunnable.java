// Stand-in for the ads SDK's main-thread step that sets an overlay's background.
package app.core;

import android.graphics.drawable.Drawable;

/** Sets the drawable as the background of the overlay activity's window. */
public class DrawableRunnable implements Runnable {
    public final DrawableTask task;
    public final Drawable drawable;

    public DrawableRunnable(DrawableTask task, Drawable drawable) {
        this.task = task;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        task.request.activity.getWindow().setBackgroundDrawable(drawable);
    }
}
