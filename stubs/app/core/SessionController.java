// Stand-in for the ads SDK's controller of an H5 ad session.
package app.core;

import com.google.android.gms.internal.ads.zzbdg;

/** Loads, shows and closes the ad of an H5 ad session. */
public interface SessionController {
    void close();

    void sendMessage(zzbdg request);

    void start();
}
