// Stand-in for Google Play services' object wrapper binder interface.
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** An object handed across a binder. */
public interface IObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** The local side of the interface. */
    abstract class Stub extends BinderStub implements IObjectWrapper {
        public Stub() {
            super(DESCRIPTOR);
        }

        /** The wrapper behind a binder of this process, or null. */
        public static IObjectWrapper asInterface(IBinder binder) {
            // Remote binders give null here; Play services' real Stub wraps them in a proxy.
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IObjectWrapper ? (IObjectWrapper) local : null;
        }
    }

    /** Same lookup as {@link Stub#asInterface}, under the name some callers use. */
    final class factory {
        private factory() {
        }

        public static IObjectWrapper fromBinder(IBinder binder) {
            return Stub.asInterface(binder);
        }
    }
}
