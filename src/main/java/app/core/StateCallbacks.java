/*
 * Binder interface with five state callbacks, one taking an enabled flag.
 */
package app.core;

import android.os.IInterface;

public interface StateCallbacks extends IInterface {

    void onEnabled(boolean b);

    void onClosed();

    void onReady();

    void onStarted();

    void onStopped();
}
