// Stand-in for the ads SDK's background dispatch worker.
package app.core;

/** Runs a dispatch request's task on the thread it is executed on. */
public class DispatchWorker implements Runnable {
    public final DispatchRequest request;

    public DispatchWorker(DispatchRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        AppComponents.instance.dispatcher.deferTask(request.key, request.payload, request.callback);
    }
}
