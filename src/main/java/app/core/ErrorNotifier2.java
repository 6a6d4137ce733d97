package app.core;

public final class ErrorNotifier2 implements Runnable {
    public final ReportOwner task;
    public final Exception error;

    public ErrorNotifier2(ReportOwner task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        ReportOwner task = this.task;
        AudioEventListener listener = task.listener;
        int sdkVersion = PlatformInfo.SDK_VERSION;
        listener.onAudioDecoderError(this.error);
    }
}
