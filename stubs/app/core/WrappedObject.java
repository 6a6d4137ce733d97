// Stand-in for Google Play services' object wrapper binder interface.
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** An object handed across a binder. */
public interface WrappedObject extends IObjectWrapper {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** The local side of the interface. */
    abstract class Stub extends BinderStub implements WrappedObject {
        public Stub() {
            super(DESCRIPTOR);
        }

        /** The wrapper behind a binder of this process, or null. */
        public static WrappedObject asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof WrappedObject ? (WrappedObject) local : null;
        }
    }
}
