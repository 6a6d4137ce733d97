/*
 * Binder interface declaring eight lifecycle and message callbacks, including one that takes an
 * integer code and one that carries a zzbcz message.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbcz;

public interface ServiceCallbacks extends IInterface {
    void onEnd();

    void onFinish();

    public abstract void onCode(int code);

    public abstract void onStart();

    public abstract void onCreate();

    public abstract void onStop();

    public abstract void onPause();

    public abstract void onMessage(zzbcz zzbcz);
}
