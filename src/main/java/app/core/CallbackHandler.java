/*
 * Android Handler bound to a given Looper, optionally with a Handler.Callback that gets the first
 * chance at each message.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public CallbackHandler(Looper mainLooper, Handler.Callback callback) {
        super(mainLooper, callback);
    }

    public CallbackHandler(Looper mainLooper) {
        super(mainLooper);
    }
}
