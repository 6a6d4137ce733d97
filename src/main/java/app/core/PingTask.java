/*
 * A shared Runnable that only logs an info message when run.
 */
package app.core;

public final class PingTask implements Runnable {

    public static final Runnable INSTANCE = new PingTask();

    @Override
    public final void run() {
        LogUtil.logInfo("Pinged SB successfully.");
    }
}
