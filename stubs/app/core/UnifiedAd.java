// Stand-in for the ads SDK's unified native ad mapper binder interface of a mediated ad.
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/** The assets of a mediated unified native ad. */
public interface UnifiedAd {
    AdDisplay getAdDisplay() throws RemoteException;

    ServiceInfoInterface getVideoControls() throws RemoteException;

    IObjectWrapper getAdViewWrapper() throws RemoteException;

    String getHeadline() throws RemoteException;

    List<?> getImages() throws RemoteException;

    String getBody() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getCallToAction() throws RemoteException;

    IObjectWrapper getMediaViewWrapper() throws RemoteException;

    IObjectWrapper getIcon() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    double getStarRating() throws RemoteException;

    ImageInfo getLogo() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    float getMediaAspectRatio() throws RemoteException;
}
