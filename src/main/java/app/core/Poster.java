/*
 * Static slots shared by all users; nothing here assigns them, so each stays null until set
 * elsewhere.
 */
package app.core;

import android.os.Handler;

/**
 * The shared handler and the two runnables that {@link DelayedPostRunnable} posts on it.
 */
public final class Poster {
    public static Handler handler;
    public static Runnable postRunnable;
    public static Runnable delayedRunnable;
}
