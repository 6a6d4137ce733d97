/*
 * Tells the base client how to reach the client telemetry service in Google Play services: the
 * start action and interface descriptor to bind, the required features, a minimum service version,
 * and extra connect arguments built from the stored config. Once the service is bound,
 * createServiceInterface turns the returned binder into an ITelemetryService.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;

public final class TelemetryClient extends BaseClient {
    public final TelemetryConfig config;

    public TelemetryClient(Context context, Looper looper, ClientSettings settings, TelemetryConfig config, GoogleApiClient.ConnectionCallbacks callback, OnConnectionFailedListener listener) {
        super(context, looper, 270, settings, callback, listener);
        this.config = config;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.features;
    }

    @Override
    public final Bundle getExtraArgs() {
        TelemetryConfig config = this.config;
        // The config must be non-null, or building the extra args throws NullPointerException.
        Objects.requireNonNull(config);
        Bundle bundle = new Bundle();
        String apiName = config.value;
        // With no API name the bundle is sent empty.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final int getMinApkVersion() {
        return 203390000;
    }

    @Override
    public final boolean requiresDynamicLookup() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        ITelemetryService iTelemetryService;
        // A null binder yields null.
        if (iBinder == null) {
            iTelemetryService = null;
        } else {
            // A binder from the same process returns its local object, which is used directly; a
            // remote binder is wrapped in a new ITelemetryService proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof ITelemetryService) {
                iTelemetryService = (ITelemetryService) queryLocalInterface;
            } else {
                iTelemetryService = new ITelemetryService(iBinder);
            }
        }
        return iTelemetryService;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
