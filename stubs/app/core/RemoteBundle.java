// Stand-in for the Firebase measurement service's remote event listener binder.
package app.core;

import android.os.IInterface;

/** A listener the measurement service calls back across a binder. */
public interface RemoteBundle extends IInterface {
}
