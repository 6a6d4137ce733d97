/*
 * Defers the logging of one analytics event, which is sent to the service with the stored name and
 * parameters, under a fixed "am" first argument, when applied.
 */
package app.core;

import android.os.Bundle;

public final class AnalyticsEventConsumer implements FirebaseCallback {
    public final String eventName;
    public final Bundle params;

    @Override
    public final void apply(FirebaseService service) {
        service.logEvent("am", eventName, params);
    }

    public AnalyticsEventConsumer(String eventName, Bundle params) {
        this.eventName = eventName;
        this.params = params;
    }
}
