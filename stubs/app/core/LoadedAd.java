// Stand-in for the ads SDK's loaded full-screen ad.
package app.core;

import android.os.RemoteException;

/** An ad whose load is done, with the component it was loaded by, its renderer and the adapter that served it. */
public abstract class LoadedAd {
    public RewardedAdComponent components;
    public AdRenderer renderer;
    public String adapterClassName;

    /** The class name of the mediation adapter that served the ad, asked across the binder. */
    public String getAdapterClassName() throws RemoteException {
        return adapterClassName;
    }

    public void start() {
    }

    public void destroy() {
    }
}
