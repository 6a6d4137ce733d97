/*
 * Declares the custom tabs callback binder and its local Stub. Building a Stub registers it under
 * DESCRIPTOR. asInterface turns any binder back into a callback: the registered local object when
 * there is one, otherwise a thin wrapper whose asBinder returns the given binder.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder a custom tabs session gives the browser to report back on; the browser's calls on
 * it are not handled here.
 */
public interface TabsCallback extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

    /**
     * The local side of the callback binder.
     */
    abstract class Stub extends Binder implements TabsCallback {
        public Stub() {
            // Registering under DESCRIPTOR is what lets asInterface find this same object again
            // from its binder.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns the local callback behind the binder, or a wrapper holding a remote one.
         */
        public static TabsCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The object attached in the Stub constructor is found only when the binder lives in
            // this process.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof TabsCallback) {
                return (TabsCallback) local;
            }
            // A remote binder is only wrapped, so the result's asBinder hands back the very binder
            // passed in.
            return () -> binder;
        }
    }
}
