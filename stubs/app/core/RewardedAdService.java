// Stand-in for the ads SDK's mediation adapter binder interface.
package app.core;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdg;

/** A mediation adapter that loads its ad from a bid payload and shows it in the context it is handed. */
public abstract class RewardedAdService {
    public abstract boolean showWithNewApi(IObjectWrapper context);

    public abstract boolean showWithLegacyApi(IObjectWrapper context);

    public abstract void setLoadOption(String option) throws RemoteException;

    public abstract void requestAd(String adPayload, String serverParameters, zzbdg adRequest, IObjectWrapper context,
            AdapterCallback2 callback, RtbLoadCallback listener) throws RemoteException;
}
