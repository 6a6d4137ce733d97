// Stand-in for Play services' messenger IPC client (cloud messaging), which no served jar holds.
package app.core;

import android.util.SparseArray;

/** Sends requests to Play services over a messenger; holds the requests still waiting for an answer. */
public class MessengerIpcClient {
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();

    /** Unbinds from the service once no request is pending; this stand-in holds no binding. */
    public void unbindIfIdle() {
    }
}
