// Stand-in for the measurement SDK's receiver of a service call's bundle.
package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

/** Keeps the bundle the measurement service answers with. */
public final class ServiceCallback extends Binder implements ResultCallback5 {
    public Bundle result;

    public void onResult(Bundle bundle) {
        this.result = bundle;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
