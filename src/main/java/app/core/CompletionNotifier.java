/*
 * Runnable that sets the view of the owner's ad listener to INVISIBLE when a listener is set; that
 * listener must be a SurfaceListener or the cast fails.
 */
package app.core;

import android.view.View;

public final class CompletionNotifier implements Runnable {

    public final ExoPlayerAdView owner;

    @Override
    public final void run() {
        if (this.owner.adListener != null) {
            ((SurfaceListener) this.owner.adListener)
                    .view.setVisibility(View.INVISIBLE);
        }
    }

    public CompletionNotifier(final ExoPlayerAdView owner) {
        this.owner = owner;
    }
}
