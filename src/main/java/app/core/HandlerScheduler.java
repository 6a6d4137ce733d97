/*
 * Adapts a Handler to ServiceMarker by holding it; it adds no behavior of its own.
 */
package app.core;

import android.os.Handler;

/**
 * A {@link ServiceMarker} over an Android {@link Handler}.
 */
public final class HandlerScheduler implements ServiceMarker {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
}
