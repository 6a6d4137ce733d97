// Stand-in for the ads SDK's show-error event sent to the full-screen listeners.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Hands the error an ad failed to show with to each listener it is dispatched to. */
public class ShowErrorEvent implements PendingOperation<BlockListener> {
    public final zzbcz error;

    public ShowErrorEvent(zzbcz error) {
        this.error = error;
    }

    @Override
    public void accept(BlockListener listener) {
        listener.reportAdapterResult(error);
    }
}
