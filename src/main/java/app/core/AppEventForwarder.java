/*
 * Converts each incoming app event into an AdEventInfo carrying its precision type, currency code
 * and value in micros, and hands it to the listener.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdn;

/**
 * Forwards the events received by this callback to an {@link AppEventListener}.
 */
public final class AppEventForwarder extends AppEventCallbackBase {
    public final AppEventListener2 listener;

    public AppEventForwarder(AppEventListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onAppEvent(zzbdn appEvent) {
        // With no listener the event is dropped.
        if (this.listener != null) {
            this.listener.onEvent(new AdEventInfo(
                    appEvent.precisionType,
                    appEvent.currencyCode,
                    appEvent.valueMicros));
        }
    }
}
