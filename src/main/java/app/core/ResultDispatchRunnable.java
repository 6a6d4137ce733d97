/*
 * When run, registers the shared CallbackRegistry as the channel's listener for "/result" and then
 * destroys the channel.
 */
package app.core;

public final class ResultDispatchRunnable implements Runnable {
    public final TaskConfig channel;

    public ResultDispatchRunnable(JobDispatchListener listener, TaskConfig taskConfig) {
        this.channel = taskConfig;
    }

    @Override
    public final void run() {
        this.channel.addListener("/result", CallbackRegistry.callbacks);
        this.channel.destroy();
    }
}
