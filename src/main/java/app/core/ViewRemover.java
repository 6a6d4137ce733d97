/*
 * Runnable that, when run, detaches the owner layout from its parent, and does nothing if the
 * owner is null or its parent is not a ViewGroup.
 */
package app.core;

import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewRemover implements Runnable {
    public final AdFrameLayout owner;

    @Override
    public final void run() {
        if (this.owner != null) {
            final ViewParent parent = this.owner.getParent();
            final ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;

            if (group != null) {
                group.removeView(this.owner);
            }
        }
    }

    public ViewRemover(final AdFrameLayout owner) {
        this.owner = owner;
    }
}
