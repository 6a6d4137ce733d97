// Stand-in for the ads SDK's handler of Firebase calls its thread pool rejects.
package app.core;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** Drops a call the bridge's thread pool rejects. */
public class RejectHandler implements RejectedExecutionHandler {
    public final AdFirebaseBridge bridge;

    public RejectHandler(AdFirebaseBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
    }
}
