// Stand-in for the ads SDK's task status holder.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

/** Holds the status of a task. */
public class TaskContext {
    public int status;
    /** Guards the engine state while an engine loads. */
    public final Object lock = new Object();
    /** The reference to the engine that loaded last. */
    public TaskLocale engineConfig;
    public Context context;
    public zzcgz versionInfo;
    public String configAttr;
    public Token<TaskConfig> firstFactory;
    public Token<TaskConfig> secondFactory;

    /** Hands out a handle that settles with the engine of the current reference, or fails with it. */
    public WebViewHandle createTask(Object request) {
        WebViewHandle handle = new WebViewHandle();
        synchronized (lock) {
            if (engineConfig != null) {
                engineConfig.enqueue(handle.queue::setValue, handle::captureStackTrace);
            }
        }
        return handle;
    }

    public TaskContext() {
    }

    public TaskContext(Context context, zzcgz versionInfo, String configAttr, Token<TaskConfig> firstFactory,
            Token<TaskConfig> secondFactory) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.configAttr = configAttr;
        this.firstFactory = firstFactory;
        this.secondFactory = secondFactory;
    }
}
