/*
 * Keeps the context, event handler and listener for the noisy-audio watch. Only the application
 * context is stored, so a passed-in Activity is not held by this object.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

/** Watches for audio becoming noisy (headphones unplugged) for the player; it starts disabled. */
public final class HandlerRegistrar {
    public final Context context;
    public final Handler eventHandler;
    public final ComponentListener listener;

    public HandlerRegistrar(Context context, Handler eventHandler, ComponentListener listener) {
        this.context = context.getApplicationContext();
        this.eventHandler = eventHandler;
        this.listener = listener;
    }
}
