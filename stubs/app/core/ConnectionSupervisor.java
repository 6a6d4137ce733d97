// Stand-in for Play services' client supervisor (GmsClientSupervisor), which binds clients to Play services.
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/** Binds and unbinds clients to a Play services action on this device. */
public class ConnectionSupervisor {
    public static final Object instanceLock = new Object();
    public static ConnectionSupervisor instance;

    public final Context context;

    public ConnectionSupervisor(Context context) {
        this.context = context;
    }

    public static ConnectionSupervisor getInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new ConnectionSupervisor(context.getApplicationContext());
            }
            return instance;
        }
    }

    /** Binds to the module's action in its package; false when nothing answers. */
    public boolean bindService(ModuleIdentity module, ServiceConnection connection, String tag) {
        Intent intent = new Intent(module.name).setPackage(module.packageName);
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbindService(String action, String packageName, int flags, ServiceConnection connection, String tag, boolean enabled) {
        context.unbindService(connection);
    }
}
