/*
 * Sends the user to the store page for packageName when the update dialog's button is pressed,
 * then finishes the activity.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.drulapp.padashri.MainActivity;

/**
 * The update dialog's button: opens the app's page in the store and closes the app.
 */
public class UpdateClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final String packageName;

    public UpdateClickListener(MainActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button of the dialog acts the same way.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        // Finishing after the store page is started closes the activity whether or not the user
        // updates.
        activity.finish();
    }
}
