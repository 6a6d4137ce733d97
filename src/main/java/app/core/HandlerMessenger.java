/*
 * Thin wrapper that sends messages through one Handler and makes messages for it.
 */
package app.core;

import android.os.Handler;

/** Sends messages to a player thread through its Handler. */
public final class HandlerMessenger {
    public final Handler handler;

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    /** A new message holder for the caller to fill in and send. */
    public static Message obtainMessage() {
        // Returns this package's Message type, unlike the android.os.Message that the other
        // methods return.
        return new Message();
    }

    /** Sends a message holding only the given what code; false when the handler's looper is quitting. */
    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    /** A message for this handler with the given what code and payload. */
    public android.os.Message obtainMessage(int what, Object obj) {
        // Taken from the handler, so its target is already this handler and it can be sent with
        // sendToTarget.
        return handler.obtainMessage(what, obj);
    }

    /** A message for this handler holding only the given what code. */
    public android.os.Message obtainEmptyMessage(int what) {
        return handler.obtainMessage(what);
    }
}
