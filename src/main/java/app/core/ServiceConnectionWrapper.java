/*
 * Links a service connection to a BaseGmsClient. On connect it stores a broker for the received
 * binder under the client's brokerLock, then posts message 7 to the client's handler. On
 * disconnect it clears the broker under the same lock and posts message 6. Both messages carry
 * connectionId as their first argument.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionWrapper implements ServiceConnection {
    public final int connectionId;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // A null binder is reported through handleServiceLost with code 16, and no broker is
        // stored.
        if (service == null) {
            BaseGmsClient.handleServiceLost(client, 16);
            return;
        }
        synchronized (client.brokerLock) {
            BaseGmsClient baseGmsClient = client;
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A local binder that already implements GmsServiceBroker is used directly; otherwise
            // calls go through a ServiceBrokerProxy wrapping the remote binder.
            baseGmsClient.serviceBroker = (queryLocalInterface == null || !(queryLocalInterface instanceof GmsServiceBroker)) ?
                    new ServiceBrokerProxy(service) : (GmsServiceBroker) queryLocalInterface;
        }
        BaseGmsClient baseGmsClient2 = client;
        int i = connectionId;
        // The message carries -1 as its second argument and an ErrorTask built from the client and
        // 0 as its object.
        baseGmsClient2.handler.sendMessage(baseGmsClient2.handler.obtainMessage(7, i, -1, new ErrorTask(baseGmsClient2,
                0)));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (client.brokerLock) {
            client.serviceBroker = null;
        }
        BaseGmsClient baseGmsClient = client;
        // The disconnect message carries 1 as its second argument and no object.
        baseGmsClient.handler.sendMessage(baseGmsClient.handler.obtainMessage(6, connectionId, 1));
    }

    public ServiceConnectionWrapper(BaseGmsClient baseGmsClient, int i) {
        super();
        this.client = baseGmsClient;
        this.connectionId = i;
    }

    public final BaseGmsClient client;
}
