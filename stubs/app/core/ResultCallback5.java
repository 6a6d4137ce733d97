// Stand-in for the measurement service's result callback binder.
package app.core;

import android.os.Bundle;
import android.os.IInterface;

/** The binder through which the measurement service answers a call. */
public interface ResultCallback5 extends IInterface {
    void onResult(Bundle bundle);
}
