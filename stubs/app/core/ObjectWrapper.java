// Stand-in for Google Play services' object wrapper binder interface, which no served jar holds.
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** An object handed across a binder. */
public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** The local side of the interface. */
    abstract class Stub extends BinderStub implements ObjectWrapper {
        public Stub() {
            super(DESCRIPTOR);
        }

        /** The wrapper behind a binder of this process, or null. */
        public static ObjectWrapper asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ObjectWrapper ? (ObjectWrapper) local : null;
        }
    }
}
