/*
 * When run, passes the stored message to the target's client enqueue call, so the enqueue happens
 * on whichever thread later runs this task.
 */
package app.core;

//定义一个可运行的任务类，用于稍后执行 `enqueue` 方法
public final class DeferredCall implements Runnable {
    public final RequestExecutor2 target;

    public final String message;

    public DeferredCall(RequestExecutor2 target, String message) {
        this.target = target;
        this.message = message;
    }

    @Override
    public final void run() {
        RequestExecutor2 executor = this.target;
        String message = this.message;
        executor.client.enqueue(message);
    }
}
