/*
 * Timeout runnable that fails one IPC request with error code 3 if it is still pending, then asks
 * the client to unbind when idle.
 */
package app.core;

import android.util.Log;

public final class RequestTimeoutTask implements Runnable {
    public final MessengerIpcClient client;
    public final IpcRequest request;

    @Override
    public final void run() {
        MessengerIpcClient ipcClient = this.client;
        int requestId = this.request.requestId;
        // Synchronizing on the client makes the lookup and the removal one step for other code
        // locked on the same client. If the entry is already gone, the timeout does nothing.
        synchronized (ipcClient) {
            IpcRequest pending = ipcClient.pendingRequests.get(requestId);
            if (pending != null) {
                Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                ipcClient.pendingRequests.remove(requestId);
                pending.fail(new IpcRequestException(3, "Timed out waiting for response"));
                ipcClient.unbindIfIdle();
            }
        }
    }

    public RequestTimeoutTask(MessengerIpcClient client, IpcRequest request) {
        this.client = client;
        this.request = request;
    }
}
