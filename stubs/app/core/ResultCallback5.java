// Stand-in for the measurement service's result callback binder (not in the first commit).
package app.core;

import android.os.IInterface;

/** The binder through which the measurement service answers a call. */
public interface ResultCallback5 extends IInterface {
}
