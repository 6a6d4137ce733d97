// Stand-in for the ads SDK's ad loader callback interface.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Told of a loaded ad's state: ready, opened (with its event), closed, destroyed. */
public interface LoaderCallback {
    void onReady();

    void onAdOpened(zzbcz event);

    void onOpened();

    void onClosed();

    void onDestroyed();
}
