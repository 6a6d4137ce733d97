package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class AdErrorWrapper extends BaseException {
    public final zzbcz error;

    /**
     * The message passed up comes from the error's message field; a null error throws.
     */
    public AdErrorWrapper(int status, zzbcz error) {
        super(status, error.message);
        this.error = error;
    }
}
