// Stand-in for Play services' GmsClient, the base of clients built with client settings.
package app.core;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * A BaseGmsClient made from client settings and the API client's callbacks; it binds through the
 * shared supervisor and checks Play services with GoogleApiAvailability.
 */
public abstract class BaseClient<T extends IInterface> extends BaseGmsClient<T> implements ApiDefinition.Client {
    public final ClientSettings clientSettings;

    public BaseClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, ConnectionSupervisor.getInstance(context), GoogleApiAvailability.instance, serviceId,
                connectionCallbacks == null ? null : new ClientConnectionCallbacks(connectionCallbacks),
                connectionFailedListener, null);
        this.clientSettings = clientSettings;
    }

    /** Why the client was last disconnected, when a reason was given. */
    public String lastDisconnectMessage;

    @Override
    public void disconnectWithReason(String reason) {
        lastDisconnectMessage = reason;
        disconnect2();
    }

    @Override
    public String getLastDisconnectMessage() {
        return lastDisconnectMessage;
    }
}
