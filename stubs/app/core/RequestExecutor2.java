// Stand-in for the ads SDK's reporter that sends parameter maps as encoded pings.
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Encodes a parameter map with its encoder and hands the result to its client on the executor. */
public class RequestExecutor2 {
    /** Parameters shared by every report; copied by the holders built from this reporter. */
    public final Map<String, String> headers = new ConcurrentHashMap<>();
    public final Executor executor;
    public final Scheduler2 client;
    public final Clock2 encoder;

    public RequestExecutor2(Executor executor, Scheduler2 client, Clock2 encoder) {
        this.executor = executor;
        this.client = client;
        this.encoder = encoder;
    }

    public void submit(Map<String, String> params) {
        executor.execute(new DeferredCall(this, encoder.encode(params)));
    }
}
