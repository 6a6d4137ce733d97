package app.core;

import android.os.Handler;

/** Sends messages to a player thread through its Handler. */
public final class HandlerMessenger {
    public final Handler handler;

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    /** Sends a message holding only the given what code; false when the handler's looper is quitting. */
    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }
}
