// Stand-in for the ads SDK's holder of the UI thread's executor service.
package app.core;

/** Holds the executor service it is given. */
public class UiExecutorHolder {
    public final ListenableExecutorService service;

    public UiExecutorHolder(ListenableExecutorService service) {
        this.service = service;
    }
}
