/*
 * Runnable that finishes the owning callback's outer watcher with false unless its ready flag is
 * already set.
 */
package app.core;

public class DeferredCheck implements Runnable {

    public final ReadyWatcher.Callback owner;

    public DeferredCheck(ReadyWatcher.Callback settingsBundle) {
        this.owner = settingsBundle;
    }

    @Override
    public void run() {
        if (!this.owner.outer.ready.get()) {
            this.owner.outer.finish(false);
        }
    }
}
