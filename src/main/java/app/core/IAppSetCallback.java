/*
 * Binder interface with one callback method taking no arguments.
 */
package app.core;

import android.os.IInterface;

public interface IAppSetCallback extends IInterface {
    void onCallback();
}
