/*
 * Declares the contract for an ad controller. A controller can be enabled, attached to a context
 * with an ad item, and asked whether it is loaded, ready or able to show.
 */
package app.core;

import android.content.Context;

public interface AdController {
    void setEnabled(boolean enabled);

    void attach(Context context, app.core.AdItem ad);

    boolean isLoaded();

    boolean isReadyToShow(app.core.AdItem ad, app.core.AdOptions options);

    void setVisible(app.core.AdItem ad, boolean visible);

    boolean canShow(app.core.AdItem ad, app.core.AdOptions options);

    boolean canHandle(app.core.AdSource source);

    void addCallback(Callback callback);

    /**
     * Callback pairs a per-item readiness query with a boolean result report for that item.
     */
    public interface Callback {
        boolean isReady(app.core.AdItem item);

        void onResult(app.core.AdItem item, boolean result);
    }
}
