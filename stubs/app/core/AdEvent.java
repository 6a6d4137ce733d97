// Stand-in for the ads SDK's ad error, which no served jar holds.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** An ad error: its code and message. */
public class AdEvent {
    public final int code;
    public final String message;

    public AdEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error in its binder form. */
    public zzbcz getDetails() {
        return new zzbcz(code, message);
    }
}
