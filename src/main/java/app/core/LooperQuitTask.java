/*
 * Runnable that quits the looper of whichever thread runs it, so it must run on a thread that has
 * a Looper.
 */
package app.core;

import android.os.Looper;

public final class LooperQuitTask implements Runnable {
    @Override
    public final void run() {
        Looper.myLooper().quit();
    }
}
