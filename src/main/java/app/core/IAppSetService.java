/*
 * Binder interface whose nested Stub keeps the binder it was given and returns it from asBinder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public interface IAppSetService extends IInterface {

    class Stub implements IAppSetService {
        public final IBinder binder;

        public Stub(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder	()	{
            return binder;
        }
    }
}
