/*
 * Dialog click listener that reports "Operation denied by user." to the callback's onFailure,
 * whichever button index is passed.
 */
package app.core;

import android.content.DialogInterface;

public final class DenyClickListener implements DialogInterface.OnClickListener {
    public final OperationCallback dialogHandler;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogHandler.onFailure("Operation denied by user.");
    }

    public DenyClickListener(OperationCallback handler) {
        this.dialogHandler = handler;
    }
}
