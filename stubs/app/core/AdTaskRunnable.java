// Stand-in for the ads SDK's main-thread runnable of a web view's task.
package app.core;

/** Runs a web view's task when the main thread gets to it. */
public class AdTaskRunnable implements Runnable {
    public final AdTaskRunner task;

    public AdTaskRunnable(AdTaskRunner task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
