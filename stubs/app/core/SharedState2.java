// Stand-in for the ads SDK's shared signal collector state.
package app.core;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** State that the signal collection tasks share. */
public class SharedState2 {
    public Context context;
    public boolean enabled;
    public AdvertisingIdClient client;
    public ExecutorService executor;
    public StringCodec codec;
    public ClassLoader classLoader;
    public byte[] bytes;
    public SignalResponse2 response;
    public Future retryFuture;
    /** The collector's extension; the extended signal task runs only when it is set. */
    public Object extension;
    public int taskId;

    public int getTaskId() {
        return taskId;
    }
    /** Logs the signal collection's events. */
    public EventLogger logger;
    /** The signal configuration the view signals are collected with, once it is known. */
    public SignalConfig config;
}
