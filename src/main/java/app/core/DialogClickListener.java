/*
 * Handles a dialog button click. It dismisses the dialog by its id, logs a dismiss click when a
 * context source is present, and then finishes the overlay when one is given. All inputs are fixed
 * at construction and read again on each click.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ContextSource actionListener;
    public final Activity activity;
    public final OverlayController2 callback;
    public final DatabaseUtils controller;
    public final String dialogId;
    public final ExecutorSource loggerSink;

    /**
     * contextSource and overlayController2 may be null; a null value skips its step in onClick.
     */
    public DialogClickListener(DatabaseUtils databaseUtils, String str, ContextSource contextSource, Activity activity, ExecutorSource eventReporter, OverlayController2 overlayController2) {
        this.controller = databaseUtils;
        this.dialogId = str;
        this.actionListener = contextSource;
        this.activity = activity;
        this.loggerSink = eventReporter;
        this.callback = overlayController2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DatabaseUtils databaseUtils = this.controller;
        String str = this.dialogId;
        ContextSource contextSource = this.actionListener;
        Activity activity = this.activity;
        ExecutorSource eventReporter = this.loggerSink;
        OverlayController2 overlayController2 = this.callback;
        // The dialog is dismissed first, so it is gone even if logging or finishing the overlay
        // throws.
        databaseUtils.dismissDialog(str);
        if (contextSource != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("dialog_action", "dismiss");
            // The event is named dialog_click and carries a single extra pair, dialog_action set
            // to dismiss.
            OverlayLauncher2.logDialogEvent(activity, contextSource, eventReporter, databaseUtils, str, "dialog_click", hashMap);
        }
        if (overlayController2 != null) {
            overlayController2.finishOverlay();
        }
    }
}
