// Stand-in for the ads SDK's MRAID store-picture command.
package app.core;

import android.content.Context;

/** Asks the user to store an ad's picture; keeps the last error it was told to show. */
public class PictureSaveDialog {
    public final Context context;
    public String lastError;

    public PictureSaveDialog(Context context) {
        this.context = context;
    }

    /** Keeps the error message to show. */
    public void showError(String message) {
        lastError = message;
    }
}
