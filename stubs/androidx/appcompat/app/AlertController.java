// Stand-in for AppCompat's androidx.appcompat.app.AlertController, which no served jar holds.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/** Holds what an alert dialog is built from. */
public class AlertController {

    /** The title, message, buttons and flags of a dialog to be built. */
    public static class AlertParams {
        public final Context mContext;
        public boolean mCancelable = true;
        public CharSequence mTitle;
        public CharSequence mMessage;
        /** The positive button's text. */
        public CharSequence mPositiveButtonText;
        /** The positive button's listener. */
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
