/*
 * Defines the remote interface to a measurement service. Because it extends android.os.IInterface,
 * every method may cross a Binder boundary and throw RemoteException. Lifecycle hooks for created,
 * resumed, paused, stopped, destroyed and saved state each take the activity wrapped in an
 * IObjectWrapper plus a timestamp. Event, property and session calls carry origin and name
 * strings, Bundles or flags. Every get method returns void and delivers its answer through the
 * ResultCallback5 passed in.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzz;

public interface IAppMeasurementService extends IInterface {
    void onActivityResumed(IObjectWrapper activity, long timestamp) throws RemoteException;

    void endSession(String name, long timestamp) throws RemoteException;

    /**
     * logEvent carries its value as an IObjectWrapper, unlike logEventAndBundle, which carries a
     * Bundle and two boolean flags.
     */
    void logEvent(String origin, String name, IObjectWrapper value, boolean enabled, long timestamp) throws RemoteException;

    void onActivityPaused(IObjectWrapper activity, long timestamp) throws RemoteException;

    void getCurrentScreen(IObjectWrapper activity, app.core.ResultCallback5 callback, long timestamp) throws RemoteException;

    void unregisterListener(app.core.ResultCallback5 callback) throws RemoteException;

    void setUserProperty(String origin, String name, Bundle params) throws RemoteException;

    void onActivityDestroyed(IObjectWrapper activity, long timestamp) throws RemoteException;

    void getUserProperties(String origin, String name, boolean includeInternal, app.core.ResultCallback5 callback) throws RemoteException;

    void setDefaultEventParameters(Bundle params, long timestamp) throws RemoteException;

    void setSessionParameters(Bundle params, long timestamp) throws RemoteException;

    void getAppInstanceId(String name, app.core.ResultCallback5 callback) throws RemoteException;

    void beginSession(String name, long timestamp) throws RemoteException;

    void setCurrentScreenName(IObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    void getConditionalUserProperties(String origin, String name, app.core.ResultCallback5 callback) throws RemoteException;

    /**
     * The context travels as an IObjectWrapper, and the parameters are a zzz object rather than a
     * Bundle.
     */
    void performAction(IObjectWrapper context, zzz params, long timestamp) throws RemoteException;

    void getSessionId(Bundle params, app.core.ResultCallback5 callback, long timestamp) throws RemoteException;

    void getGmpAppId(app.core.ResultCallback5 callback) throws RemoteException;

    void getCachedAppInstanceId(app.core.ResultCallback5 callback) throws RemoteException;

    void onActivitySaveInstanceState(IObjectWrapper activity, Bundle state, long timestamp) throws RemoteException;

    void getMaxUserProperties(app.core.ResultCallback5 callback) throws RemoteException;

    void logEventAndBundle(String origin, String name, Bundle params, boolean firstFlag, boolean secondFlag, long timestamp) throws RemoteException;

    void onActivityCreated(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException;

    void getAppInstanceIdCache(app.core.ResultCallback5 callback) throws RemoteException;

    /**
     * Unlike the lifecycle calls, logHealthData takes no timestamp, only a level, a message and
     * three wrapped values.
     */
    void logHealthData(int level, String message, IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) throws RemoteException;
}
