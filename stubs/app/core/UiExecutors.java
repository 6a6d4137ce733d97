// Stand-in for the ads SDK's executor service of the UI thread.
package app.core;

/** The shared executor service whose tasks run on the main looper. */
public final class UiExecutors {
    public static final ListenableExecutorService service = new ListeningExecutorAdapter(new MainThreadExecutor2());
}
