// Stand-in for Play services' messenger IPC request (cloud messaging).
package app.core;

/** A request sent to Play services, with its id; holds the failure it ended with. */
public class IpcRequest {
    public final int requestId;
    public IpcRequestException failure;

    public IpcRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(IpcRequestException failure) {
        this.failure = failure;
    }
}
