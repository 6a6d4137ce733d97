// Stand-in for Play services' ObjectWrapper, which hands an object across a binder (not in the first commit).
package app.core;

import android.os.Binder;
import android.os.IBinder;

/** Wraps one object so it can be passed as an IObjectWrapper. */
public final class ContextWrapperEvent<T> extends Binder implements IObjectWrapper {
    public final T value;

    public ContextWrapperEvent(T value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
