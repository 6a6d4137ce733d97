// Stand-in for the ads SDK's mediation adapter load callback.
package app.core;

/** Completes its future when the adapter's ad has loaded and keeps the error code of a failed load. */
public class AdLoadCallback6 {
    public final SettableFuture<Void> resultFuture = new SettableFuture<>();
    public int errorCode;

    public void onFailure(int errorCode) {
        this.errorCode = errorCode;
    }
}
