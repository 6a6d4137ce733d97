// Stand-in for Google Play services' listener called when a pending result completes.
package app.core;

/** Called when a pending result completes, to cancel the work kept for it. */
public interface FutureCancellation {
    void cancel(PendingResult result);
}
