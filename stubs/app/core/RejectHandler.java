// Stand-in for the ads SDK's rejection handler of the Firebase bridge's thread pool.
package app.core;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** Handles a task the bridge's pool refuses: the task is dropped. */
public final class RejectHandler implements RejectedExecutionHandler {
    public final AdFirebaseBridge bridge;

    public RejectHandler(AdFirebaseBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
    }
}
