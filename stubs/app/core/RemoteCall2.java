// Stand-in for Play services' remote call (RemoteCall), which a client runs on its bound service.
package app.core;

/** One call a client makes on its service interface. */
public interface RemoteCall2 {
    /**
     * Play services' RemoteCall.accept also takes the TaskCompletionSource that the call
     * completes, and may throw RemoteException; this stub takes only the service.
     */
    void accept(Object service);
}
