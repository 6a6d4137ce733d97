/*
 * Pairs a bound custom tabs service interface with its component name. The static bindService
 * starts the binding. newSession registers a callback stub with a main-looper Handler and wraps
 * the service, the stub and the name into a CustomTabsSession.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

public class CustomTabsConnection {

    public final ICustomTabsService callback;

    public final ComponentName componentName;

    public CustomTabsConnection(ICustomTabsService callback, ComponentName componentName) {
        this.callback = callback;
        this.componentName = componentName;
    }

    public static boolean bindService(Context context, String packageName, CustomTabsServiceConnection connection) {
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");

        // TextUtils.isEmpty treats both null and "" as empty, so either one leaves the intent
        // without a package.
        if (!TextUtils.isEmpty(packageName)) {
            serviceIntent.setPackage(packageName);
        }

        // BIND_AUTO_CREATE creates the service for the binding if needed, and BIND_WAIVE_PRIORITY
        // keeps the binding from raising the service process's priority. The result is false when
        // the bind cannot be made.
        return context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    public CustomTabsSession newSession(SessionCallback2 sessionCallback) {
        TabsCallback.Stub sessionStub = new TabsCallback.Stub() {
            public Handler handler = new Handler(Looper.getMainLooper());
        };

        try {
            // Returns null both when the service refuses the session and when the remote call
            // fails, so callers must check for null.
            if (!this.callback.newSession(sessionStub)) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }

        return new CustomTabsSession(this.callback, sessionStub, this.componentName);
    }
}
