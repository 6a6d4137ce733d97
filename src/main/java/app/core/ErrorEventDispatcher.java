/*
 * Fans listener callbacks out to every bound ErrorListener through DispatchExecutor.notifyAll.
 * Errors are wrapped in an ErrorNotification, and close uses the shared ErrorSender. Exception
 * events are forwarded only while the eventsEnabled flag is on.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

import java.util.Set;

public final class ErrorEventDispatcher extends DispatchExecutor<ErrorListener> implements ErrorListener {

    public ErrorEventDispatcher(Set<Binding<ErrorListener>> set) {
        super(set);
    }

    public final void onError(zzbcz zzbcz) {
        notifyAll(new ErrorNotification(zzbcz));
    }

    public final void onClose() {
        notifyAll(ErrorSender.INSTANCE);
    }

    public final void onEvent(ExceptionEventSource cc) {
        if (AppSettings2.settings.flags.get(Flags.eventsEnabled)) {
            notifyAll(new ExceptionEvent(cc));
        }
    }

}
