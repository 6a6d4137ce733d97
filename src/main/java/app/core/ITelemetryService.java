/*
 * Binder proxy that binds a remote IBinder to the telemetry service descriptor and declares no
 * calls of its own.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Прокси сервиса телеметрии.
 */
public final class ITelemetryService extends ProxyBase implements IInterface {

    public ITelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

}
