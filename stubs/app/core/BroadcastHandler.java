// Stand-in for Firebase's cloud messaging broadcast receiver.
package app.core;

import android.content.Context;
import android.content.Intent;

/** Handles a broadcast intent, or the intent it wraps, and returns the broadcast's result code. */
public abstract class BroadcastHandler {
    public abstract int handleIntent(Context context, Intent intent);

    public abstract int handleWrappedIntent(Context context, Intent intent);
}
