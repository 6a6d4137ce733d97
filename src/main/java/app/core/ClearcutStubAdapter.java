/*
 * Turns a binder into a SessionCallbacks: the local implementation when the binder has one with
 * that descriptor, otherwise a proxy over the binder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class ClearcutStubAdapter implements ValueConverter {
    public static final ValueConverter INSTANCE = new ClearcutStubAdapter();

    @Override // app.core.ValueConverter
    public final Object asInterface(Object binder) {
        SessionCallbacks clearcut;
        int stubMarker = ClearcutStub.marker;
        // Null input yields null rather than a proxy; non-null input must be an IBinder or the
        // cast fails.
        if (binder == null) {
            clearcut = null;
        } else {
            IInterface iInterface = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
            // A local object of the right type is returned as is.
            if (iInterface instanceof SessionCallbacks) {
                clearcut = (SessionCallbacks) iInterface;
            } else {
                clearcut = new ClearcutProxy((IBinder) binder);
            }
        }
        return clearcut;
    }
}
