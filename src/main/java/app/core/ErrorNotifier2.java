/*
 * When run, reports the stored exception to the audio event listener of the given dispatcher
 * through onAudioDecoderError.
 */
package app.core;

public final class ErrorNotifier2 implements Runnable {
    public final EventDispatcher5 task;
    public final Exception error;

    public ErrorNotifier2(EventDispatcher5 task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        EventDispatcher5 task = this.task;
        // The listener is read from the dispatcher at run time, not at construction.
        AudioEventListener listener = task.listener;
        int sdkVersion = PlatformInfo.SDK_VERSION;
        listener.onAudioDecoderError(this.error);
    }
}
