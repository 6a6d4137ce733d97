/*
 * A continuation that acts once a task yielding a LogClient succeeds: it serializes the message
 * from the stored builder and, if the client is connected, sends it through the client's proxy as
 * five transactions. In order, these carry the payload bytes, a zero, the stored source id, a null
 * int array, and an empty parcel. It returns false when the task failed and true otherwise,
 * including when the client is not connected or an IllegalStateException is caught and logged.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;

public final class ClearcutLogTask implements TaskContinuation {
    public final AbstractMessageBuilder payloadSupplier;
    public final int logSourceId;

    public ClearcutLogTask(AbstractMessageBuilder payloadSupplier, int logSourceId) {
        this.payloadSupplier = payloadSupplier;
        this.logSourceId = logSourceId;
    }

    @Override
    public final Object then(Task task) {
        AbstractMessageBuilder supplier = payloadSupplier;
        int sourceId = logSourceId;
        if (task.isSuccessful()) {
            LogClient clientContext = (LogClient) task.getResult();
            // The message is built only after a successful task, so a failed task never builds it.
            byte[] content = ((ProtoMessage4) supplier.build()).toByteArray();
            int logSourceId = 0;
            // A null task result throws NullPointerException here, before any transaction.
            Objects.requireNonNull(clientContext);
            try {
                boolean connected = clientContext.connected;
                if (connected) {
                    ProxyBase proxy = clientContext.proxy;
                    Parcel request = proxy.obtainParcel();
                    request.writeByteArray(content);
                    proxy.transact(5, request);

                    ProxyBase proxy1 = clientContext.proxy;
                    Parcel request1 = proxy1.obtainParcel();
                    request1.writeInt(logSourceId);
                    proxy1.transact(6, request1);

                    ProxyBase proxy2 = clientContext.proxy;
                    Parcel request2 = proxy2.obtainParcel();
                    request2.writeInt(sourceId);
                    proxy2.transact(7, request2);

                    ProxyBase proxy3 = clientContext.proxy;
                    Parcel request3 = proxy3.obtainParcel();
                    request3.writeIntArray(null);
                    proxy3.transact(4, request3);

                    ProxyBase proxy4 = clientContext.proxy;
                    Parcel request4 = proxy4.obtainParcel();
                    proxy4.transact(3, request4);
                }
                return true;
            } catch (IllegalStateException e) {
                Log.d("GASS", "Clearcut log failed", e);
                return true;
            }
        }
        return false;
    }
}
