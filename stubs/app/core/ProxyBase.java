// Stand-in for Google Play services' binder proxy base (BaseProxy).
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The caller's side of a remote Play services interface: the binder and its descriptor. */
public class ProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new call parcel that starts with this interface's token. */
    protected Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Same as {@link #obtainParcel()}. */
    public Parcel obtainRequestParcel() {
        return obtainParcel();
    }

    /** Same as {@link #obtainParcel()}. */
    protected Parcel obtainData() {
        return obtainParcel();
    }

    /** Same as {@link #obtainParcel()}. */
    protected Parcel obtainRequest() {
        return obtainParcel();
    }

    /** Same as {@link #obtainParcel()}. */
    protected Parcel createParcel() {
        return obtainParcel();
    }

    /** Sends the call, recycles the data and returns the reply after reading its exception header. */
    protected Parcel transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            reply.recycle();
            // Play services' BaseProxy lets the RemoteException pass on as a checked exception;
            // this stub wraps it in an unchecked IllegalStateException instead, so its callers
            // declare no RemoteException.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Same as {@link #transact(int, Parcel)}. */
    protected Parcel transactAndRead(int code, Parcel data) {
        return transact(code, data);
    }

    /** Same as {@link #transact(int, Parcel)}. */
    protected Parcel transactAndReadReply(int code, Parcel data) {
        return transact(code, data);
    }

    /** Same as {@link #transact(int, Parcel)}. */
    protected Parcel transactForReply(int code, Parcel data) {
        return transact(code, data);
    }

    /** Same as {@link #transact(int, Parcel)}. */
    protected Parcel transactWithReply(int code, Parcel data) {
        return transact(code, data);
    }

    /** Same as {@link #transact(int, Parcel)}. */
    protected Parcel transactAndReadException(int code, Parcel data) {
        return transact(code, data);
    }

    /** Sends a call that returns nothing; its reply is read for an exception and recycled. */
    protected void transactAndRecycle(int code, Parcel data) {
        transact(code, data).recycle();
    }

    /** Same as {@link #transactAndRecycle(int, Parcel)}. */
    protected void sendTransaction(int code, Parcel data) {
        transactAndRecycle(code, data);
    }

    /** Same as {@link #transactAndRecycle(int, Parcel)}. */
    protected void dispatch(int code, Parcel data) {
        transactAndRecycle(code, data);
    }

    /** Sends a one-way call: no reply is awaited. */
    protected void transactOneway(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // As in transact, the RemoteException is wrapped in IllegalStateException here, where
            // BaseProxy passes it on unwrapped.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
