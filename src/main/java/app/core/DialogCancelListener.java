/*
 * Handles a cancelled dialog by telling the tracker to dismiss it for the stored ad id. When a
 * ContextSource is present, it also logs a dialog_click event with action dismiss. When a dismiss
 * callback is present, it then finishes the overlay.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

   public final DatabaseUtils tracker;
   public final String adId;
   public final ContextSource callback;
   public final Activity activity;
   public final ExecutorSource slot;
   public final OverlayController2 dismissCallback;

   public DialogCancelListener(DatabaseUtils tracker, String adId, ContextSource callback, Activity activity, ExecutorSource slot, OverlayController2 dismissCallback) {
      this.tracker = tracker;
      this.adId = adId;
      this.callback = callback;
      this.activity = activity;
      this.slot = slot;
      this.dismissCallback = dismissCallback;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      DatabaseUtils tracker = this.tracker;
      String adId = this.adId;
      ContextSource callback = this.callback;
      Activity activity = this.activity;
      ExecutorSource slot = this.slot;
      OverlayController2 dismissCallback = this.dismissCallback;
      // The dismissal is recorded before either optional step, so it happens even when callback
      // and dismissCallback are both null.
      tracker.dismissDialog(adId);
      if (callback != null) {
         HashMap map = new HashMap();
         map.put("dialog_action", "dismiss");
         OverlayLauncher2.logDialogEvent(activity, callback, slot, tracker, adId, "dialog_click", map);
      }

      // This runs after the log call, so the overlay is finished only once logging has returned.
      if (dismissCallback != null) {
         dismissCallback.finishOverlay();
      }

   }
}
