/*
 * Client for a bound Android service identified by a fixed interface descriptor. The base client
 * uses the start action to bind, then hands the returned binder to createServiceInterface, which
 * turns it into a proxy. The remaining overrides supply fixed settings such as the required
 * features, a minimum APK version and whether dynamic lookup and an account are needed.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;

public final class AppSetServiceClient extends BaseClient {

    public AppSetServiceClient(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 300, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return AppSetFeatures.FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        AppSetServiceProxy service;
        if (binder == null) {
            service = null;
        } else {
            // queryLocalInterface returns an object only when the binder lives in this process;
            // otherwise a new proxy wraps the binder for cross-process calls. The descriptor here
            // must match the one getServiceDescriptor returns.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            service = queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface : new AppSetServiceProxy(binder);
        }
        return service;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final boolean requiresDynamicLookup() {
        return true;
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }
}
