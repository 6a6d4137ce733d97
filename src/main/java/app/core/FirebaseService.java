/*
 * Binder interface for a remote logging service: methods log bundles and events, register
 * callbacks, and set or read app, account, package, version, timestamp and identifier values.
 * Calls go through IInterface, so implementations may be local objects or binder proxies.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface FirebaseService extends IInterface {
    String getAppId();

    void logBundle(Bundle extras);

    void logNamed(String func, String op, Bundle extras);

    void registerCallback(RemoteBundle callback, String serviceId, String action);

    String getLogSource();

    void setPackage(String packageName);

    String getVersion();

    void setAccount(String accountName);

    String getAccount();

    long getTimestamp();

    String getPackageName();

    void logEvent(String origin, String name, Bundle params);

    void applyValue(String value);

    void setPackageInfo(IObjectWrapper context, String appId, String packageName);

    long getAdEventId();

    String getAppInstanceId();

    String getGmpAppId();
}
