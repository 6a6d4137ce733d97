/*
 * Binder interface with five callbacks for connection, result, disconnection, timeout and error
 * events.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbcz;

public interface ConnectionCallbacks extends IInterface {
    void onConnected();

    void onResult(zzbcz result);

    void onDisconnected();

    void onTimeout();

    void onError();
}
