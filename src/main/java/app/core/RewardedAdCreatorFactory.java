/*
 * Turns an IBinder into a RewardedAdCreatorProxy. A null binder gives null. A binder whose local
 * interface for the IRewardedAdCreator descriptor is already a proxy is returned as that object.
 * Any other binder is wrapped in a new proxy. INSTANCE is a shared converter that keeps no state.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** Converter for IRewardedAdCreator. */
public final class RewardedAdCreatorFactory implements ValueConverter {

  public static final ValueConverter INSTANCE = new RewardedAdCreatorFactory();

  @Override
  public final Object asInterface(Object binder) {
    RewardedAdCreatorProxy proxy;
    if (binder == null) {
      proxy = null;
    } else {
      IInterface local = ((IBinder) binder)
          .queryLocalInterface(
              "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
      proxy = local instanceof RewardedAdCreatorProxy
          ? (RewardedAdCreatorProxy) local
          : new RewardedAdCreatorProxy((IBinder) binder);
    }
    return proxy;
  }
}
