/*
 * Shared runnable that sets OSFocusHandler's static stopped flag to true and logs the change at
 * debug level.
 */
package app.core;

import com.onesignal.OSFocusHandler;

public final class FocusStopRunnable implements Runnable {
    /**
     * It holds no state, so this single instance can serve every caller.
     */
    public static final FocusStopRunnable INSTANCE = new FocusStopRunnable();

    @Override
    public final void run() {
        OSFocusHandler.stopped = true;
        Logger5.log(Logger5.LogLevel.DEBUG, "OSFocusHandler setting stop state: true", null);
    }
}
