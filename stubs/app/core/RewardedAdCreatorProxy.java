// Stand-in for the ads SDK's rewarded ad creator binder proxy.
package app.core;

import android.os.IBinder;

/** The caller's side of the remote rewarded ad creator. */
public class RewardedAdCreatorProxy extends ProxyBase {
    public RewardedAdCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
    }
}
