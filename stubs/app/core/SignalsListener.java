// Stand-in for the ads SDK's load outcome listener.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Holds the outcome of one ad load: its request, whether it was notified, the error or the result. */
import java.util.concurrent.atomic.AtomicReference;

public class SignalsListener {
    public AdConfig request;
    public boolean notified;
    public final AtomicReference<Object> result = new AtomicReference<>();
    public zzbcz error;
    public int errorCode;

    public void deliverError(zzbcz error) {
        this.error = error;
    }

    public void onError(int errorCode) {
        this.errorCode = errorCode;
    }
}
