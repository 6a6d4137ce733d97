/*
 * Touch listener that marks the owner's interaction state as touched and returns false, so the
 * event is not consumed and the view still handles it.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    public final AppLogging owner;

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        this.owner.interactionState.touched = true;
        return false;
    }

    public TouchListener(final AppLogging owner) {
        this.owner = owner;
    }
}
