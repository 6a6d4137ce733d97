package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class CustomTabsConnection2 extends TabServiceConnection {
  public final WeakReference<ActivityUtils> ownerRef;

  public CustomTabsConnection2(ActivityUtils owner, byte[] bytes) {
    this.ownerRef = new WeakReference(owner);
  }

  @Override
  public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsConnection client) {
    ActivityUtils owner = ownerRef.get();
    if (owner != null) {
      owner.client = client;
      try {
        client.service.warmup(0L);
      } catch (RemoteException e) {
      }

      TabConnectionListener listener = owner.connectionListener;
      if (listener != null) {
        TabOpenRequest request = (TabOpenRequest) listener;
        ActivityUtils utils = request.activityUtils;

        CustomTabsConnection currentClient = utils.client;
        if (currentClient == null) {
          utils.session = null;
        } else if (utils.session == null) {
          utils.session = currentClient.newSession(null);
        }
        TabSession session = utils.session;

        Intent intent = new Intent("android.intent.action.VIEW");
        if (session != null) {
          intent.setPackage(session.componentName.getPackageName());
        }
        Bundle extras = new Bundle();

        TabCallback.Stub callback;
        if (session == null) {
          callback = null;
        } else {
          callback = (TabCallback.Stub) session.callback;

          Objects.requireNonNull(callback);
        }

        extras.putBinder("android.support.customtabs.extra.SESSION", callback);
        intent.putExtras(extras);

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        intent.setPackage(ParcelReader.getCustomTabsPackage(request.context));
        Context context = request.context;
        intent.setData(request.uri);

        Object lock = ContextHelper.LOCK;
        ContextHelper.ActivityStarter.startActivity(context, intent, null);

        ActivityUtils activityUtils = request.activityUtils;
        Activity activity = (Activity) request.context;
        TabServiceConnection connection = activityUtils.connection;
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
