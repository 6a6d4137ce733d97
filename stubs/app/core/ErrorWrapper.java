// Stand-in for the ads SDK's exception that carries an ad error.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** An exception holding the ad error it was built with. */
public class ErrorWrapper extends Exception {
    public final zzbcz error;

    public ErrorWrapper(zzbcz error) {
        this.error = error;
    }
}
