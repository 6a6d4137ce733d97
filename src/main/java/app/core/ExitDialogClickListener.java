/*
 * Closes the screen from a dialog button: any button dismisses the dialog first, then finishes the
 * activity passed in at construction.
 */
package app.core;

import android.content.DialogInterface;

import com.drulapp.padashri.MainActivity;

public class ExitDialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ExitDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
