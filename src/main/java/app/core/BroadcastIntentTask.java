/*
 * Runs one received broadcast: it picks either the Intent carried in the "wrapped_intent" extra or
 * the broadcast Intent itself and passes it, with the app context, to the matching
 * BroadcastHandler method. It then reports the handler's int back through the PendingResult. The
 * PendingResult is finished in a finally block, so a handler that throws still releases the
 * broadcast.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.Objects;

public final class BroadcastIntentTask implements Runnable {
  public final BroadcastHandler handler;
  public final Intent intent;
  public final Context appContext;
  public final boolean ordered;
  public final BroadcastReceiver.PendingResult result;
  public BroadcastIntentTask(BroadcastHandler handler, Intent intent, Context appContext,
                             boolean ordered, BroadcastReceiver.PendingResult result) {
    this.handler = handler;
    this.intent = intent;
    this.appContext = appContext;
    this.ordered = ordered;
    this.result = result;
  }

  @Override
  public final void run() {
    BroadcastHandler handler = this.handler;
    Intent intent = this.intent;
    Context appContext = this.appContext;
    boolean ordered = this.ordered;
    BroadcastReceiver.PendingResult result = this.result;
    Objects.requireNonNull(handler);
    try {
      // A wrapped intent, when present, is handled instead of the outer one.
      Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
      Intent wrappedIntent;
      // An extra of any other Parcelable type, or no extra at all, leaves wrappedIntent null, and
      // the outer intent is handled instead.
      if (parcelableExtra instanceof Intent) {
        wrappedIntent = (Intent) parcelableExtra;
      } else {
        wrappedIntent = null;
      }
      int resultCode = wrappedIntent != null
          ? handler.handleWrappedIntent(appContext, wrappedIntent)
          : handler.handleIntent(appContext, intent);
      // Only ordered broadcasts carry a result code back; for any other broadcast the handler's
      // value is dropped.
      if (ordered) {
        result.setResultCode(resultCode);
      }
    } finally {
      result.finish();
    }
  }
}
