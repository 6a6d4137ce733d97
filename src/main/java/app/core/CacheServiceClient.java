/*
 * Configures a bound-service client for an ad cache service. The base client receives the
 * connection settings, and this subclass supplies the service descriptor, the start action, the
 * required features and the conversion of a binder into a CacheServiceProxy. hasRequiredFeatures
 * combines a setting flag with the features reported by the connected service.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.zzi;

public final class CacheServiceClient extends BaseGmsClient {
  public CacheServiceClient(
      Context context, Looper looper, BaseGmsClient.ConnectionCallbacks connectionCallbacks,
      BaseGmsClient.OnConnectionFailedListener onConnectionFailedListener) {
    // Passes a wrapped context, the shared connection supervisor and availability instance, the
    // value 123, both callbacks and a final null.
    super(
        ClientContexts.wrap(context),
        looper,
        ConnectionSupervisor.getInstance(context),
        GoogleApiAvailability.instance,
        123,
        connectionCallbacks,
        onConnectionFailedListener,
        null);
  }

  public final boolean
  hasRequiredFeatures() {
    zzi info =
        this
            .serviceInfo;
    // serviceInfo can be null before connection details arrive, in which case null is handed to
    // containsFeature.
    Feature[] features = info == null ? null : info.availableFeatures;
    return AppSettings2.instance.flagStore
            .get(Flags.CACHE_SERVICE_ENABLED)
        && ParcelReader.containsFeature( features, CacheFeatures.CACHE_FEATURE);
  }

  @Override
  public final Feature[] getRequiredFeatures() {
    return CacheFeatures.REQUIRED_FEATURES;
  }

  @Override
  public final IInterface createServiceInterface(IBinder binder) {
    CacheServiceProxy proxy;
    // A null binder gives a null proxy; a same-process CacheServiceProxy is reused, and any other
    // binder is wrapped in a new proxy.
    if (binder == null) {
      proxy = null;
    } else {
      IInterface localInterface =
          binder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
      proxy = localInterface instanceof CacheServiceProxy
          ? (CacheServiceProxy) localInterface
          : new CacheServiceProxy(binder);
    }
    return proxy;
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.ads.internal.cache.ICacheService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.ads.service.CACHE";
  }
}
