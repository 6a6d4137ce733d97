// Stand-in for the ads SDK's rewarded ad listener relay.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Passes a rewarded ad load's outcome on to the app's listeners; it keeps the last error it was given. */
public class SignalsConfig {
    public zzbcz error;
    public boolean loaded;

    public void setError(zzbcz error) {
        this.error = error;
    }

    public void onLoaded() {
        loaded = true;
    }

    public void refresh() {
    }
}
