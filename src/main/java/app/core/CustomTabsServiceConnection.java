/*
 * Adapts Android's raw ServiceConnection callback into a typed custom-tabs callback. When the
 * service binds, it turns the IBinder into an ICustomTabsService and passes subclasses a
 * CustomTabsConnection that wraps that service and its component name.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsConnection client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ICustomTabsService icustomtabsservice;
        // A null binder is passed on as a null service rather than rejected, so subclasses must
        // tolerate a connection whose service is null.
        if (service == null) {
            icustomtabsservice = null;
        } else {
            // A binder from the same process returns its local interface, which is used directly;
            // otherwise the binder is wrapped in a Proxy that makes the calls across processes.
            IInterface iInterface = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (iInterface == null || !(iInterface instanceof ICustomTabsService)) {
                icustomtabsservice = new ICustomTabsService.Stub.Proxy(service);
            } else {
                icustomtabsservice = (ICustomTabsService) iInterface;
            }
        }
        onCustomTabsServiceConnected(name, new CustomTabsConnection(icustomtabsservice, name) {
        });
    }
}
