/*
 * Handles the Custom Tabs service connection for an owner held weakly. On connect it stores the
 * client and warms it up; if the owner has a pending listener, it builds a VIEW intent with the
 * session binder and instant-apps extra, opens the listener's URI, then unbinds and clears the
 * connection state. On disconnect it clears the owner's client and session.
 */
package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class CustomTabsConnection2 extends CustomTabsServiceConnection {
  public final WeakReference<ActivityUtils> ownerRef;

  /**
   * The byte array is ignored; only the owner is kept, weakly, so this connection does not keep it
   * alive.
   */
  public CustomTabsConnection2(ActivityUtils owner, byte[] bytes) {
    this.ownerRef = new WeakReference(owner);
  }

  @Override
  public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsConnection client) {
    ActivityUtils owner = ownerRef.get();
    if (owner != null) {
      owner.client = client;
      try {
        // A RemoteException from warmup is swallowed so the launch still goes ahead.
        client.callback.warmup(0L);
      } catch (RemoteException e) {
      }

      ContentRequest listener = owner.connectionListener;
      if (listener != null) {
        // Assumes the listener is a DataSourceSpec; any other ContentRequest would fail this cast.
        DataSourceSpec request = (DataSourceSpec) listener;
        ActivityUtils utils = request.source;

        CustomTabsConnection currentClient = utils.client;
        if (currentClient == null) {
          utils.session = null;
        } else if (utils.session == null) {
          utils.session = currentClient.newSession(null);
        }
        CustomTabsSession session = utils.session;

        Intent intent = new Intent("android.intent.action.VIEW");
        if (session != null) {
          intent.setPackage(session.componentName.getPackageName());
        }
        Bundle extras = new Bundle();

        TabsCallback.Stub callback;
        if (session == null) {
          callback = null;
        } else {
          callback = (TabsCallback.Stub) session.callback;

          Objects.requireNonNull(callback);
        }

        extras.putBinder("android.support.customtabs.extra.SESSION", callback);
        intent.putExtras(extras);

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        // Replaces the session package set above with the package from getCustomTabsPackage.
        intent.setPackage(ParcelReader.getCustomTabsPackage(request.context));
        Context context = request.context;
        intent.setData(request.uri);

        Object lock = ContextHelper.DEFAULT_LOCK;
        ContextHelper.ActivityHelper.startActivity(context, intent, null);

        ActivityUtils activityUtils = request.source;
        // The request's context must be an Activity, since unbinding goes through it.
        Activity activity = (Activity) request.context;
        CustomTabsServiceConnection connection = activityUtils.connection;
        // After launching, the service is unbound and client, session and connection are cleared,
        // so a later connect starts with none of them.
        if (connection != null) {
          activity.unbindService(connection);
          activityUtils.client = null;
          activityUtils.session = null;
          activityUtils.connection = null;
        }
      }
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    ActivityUtils owner = this.ownerRef.get();
    if (owner != null) {
      owner.client = null;
      owner.session = null;
    }
  }
}
