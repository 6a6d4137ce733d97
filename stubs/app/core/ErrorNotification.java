// Stand-in for the ads SDK's event that hands an ad error to an error listener.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Hands the error to the ErrorListener given to onEvent. */
public final class ErrorNotification implements Listener {
    public final zzbcz error;

    public ErrorNotification(zzbcz error) {
        this.error = error;
    }

    @Override
    public void onEvent(Object listener) {
        ((ErrorListener) listener).onError(error);
    }
}
