/*
 * Binder interface for the invalidation callback: Stub.asInterface turns an IBinder into a
 * callback, preferring the object that lives in this process and falling back to a Proxy that only
 * keeps the binder.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder interface through which the multi-instance invalidation service reaches a client
 * database in another process.
 */
public interface InvalidationCallback extends IInterface {
    /**
     * Interface token passed to queryLocalInterface; a local Stub is found only if it was attached
     * under this same string.
     */
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    /** The binder side of the callback. */
    abstract class Stub extends Binder implements InvalidationCallback {
        /** The callback behind the binder: the local object in this process, else a proxy. */
        public static InvalidationCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Non-null only when the binder lives in this process and has an interface attached
            // under DESCRIPTOR.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof InvalidationCallback) {
                return (InvalidationCallback) local;
            }
            // A remote binder, or a local one of another type, is wrapped; the proxy offers
            // nothing beyond asBinder.
            return new Proxy(obj);
        }
    }

    /** A callback in another process, reached through its binder. */
    class Proxy implements InvalidationCallback {
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
