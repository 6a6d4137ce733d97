// Stand-in for Play services' SupportErrorDialogFragment.
package app.core;

import android.app.Dialog;

/**
 * A dialog fragment that shows errorDialog, or an empty alert dialog (alertDialog, made once)
 * when it has none.
 */
public abstract class DialogOwner extends CustomDialogFragment {
    public Dialog errorDialog;
    public Dialog alertDialog;
}
