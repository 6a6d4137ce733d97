package app.core;

import android.os.IInterface;

import java.util.List;

public interface AdsService extends IInterface {
    ImageInfo getExtras();

    List getFeatures();

    IObjectWrapper getTracker();

    SessionInfo getSession();

    String getToken();

    String getAccountName();

    String getCallingPackage();

    String getAdUnitId();

    AdDisplay getAdSize();

    String getAction();

    String getPackageName();

    double getScore();

    List getScopes();
}
