// Stand-in for Play services' message handler of a client's connection.
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

/**
 * Handles a client's connection messages on its looper: 1 and 7 carry a task to deliver, 3, 4 and 5
 * a failed connection, 6 a suspended one. Messages of an older connection are dropped.
 */
public class ClientHandler extends Handler {
    public final BaseGmsClient client;

    public ClientHandler(BaseGmsClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.arg1 != client.connectionId.get()) {
            if (msg.obj instanceof ListenerHolder2) {
                ((ListenerHolder2<?>) msg.obj).clear();
            }
            return;
        }
        switch (msg.what) {
            case 1:
            case 7:
                deliver((ListenerHolder2<Object>) msg.obj);
                break;
            case 3:
            case 4:
            case 5: {
                client.setState(1, null);
                // This stub always builds the result with a null resolution. For message 3, Play
                // services' handler uses the PendingIntent carried in msg.obj as the resolution.
                ConnectionResult result = new ConnectionResult(msg.what == 5 ? 8 : msg.arg2, null);
                client.connectionProgressCallback.onConnectionResult(result);
                client.saveFailure(result);
                break;
            }
            case 6:
                client.setState(5, null);
                client.lastSuspendedCause = msg.arg2;
                client.lastSuspendedTime = System.currentTimeMillis();
                if (client.connectionCallbacks != null) {
                    client.connectionCallbacks.onConnectionSuspended(msg.arg2);
                }
                BaseGmsClient.updateState(client, 5, 1, null);
                break;
            default:
                break;
        }
    }

    private static void deliver(ListenerHolder2<Object> task) {
        Object listener;
        synchronized (task) {
            listener = task.listener;
        }
        if (listener != null) {
            task.dispatch(listener);
        } else {
            task.notifyEvent();
        }
        synchronized (task) {
            task.released = true;
        }
        task.clear();
    }
}
