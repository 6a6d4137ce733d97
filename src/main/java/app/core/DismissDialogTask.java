/*
 * Timer task that closes an alert dialog, stops its timer and, when given one, finishes the
 * overlay controller.
 */
package app.core;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public final class DismissDialogTask extends TimerTask {

    public final AlertDialog alertDialog;
    public final Timer timer;
    public final OverlayController2 closeActivity;

    public DismissDialogTask(AlertDialog alertDialog, Timer timer, OverlayController2 closeActivity) {
        this.alertDialog = alertDialog;
        this.timer = timer;
        this.closeActivity = closeActivity;
    }

    public void run() {
        this.alertDialog.dismiss();
        // Cancelling here stops the timer so that nothing else it has scheduled runs after the
        // dialog is gone.
        this.timer.cancel();
        if (this.closeActivity != null) {
            this.closeActivity.finishOverlay();
        }
    }
}
