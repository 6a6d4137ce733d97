/*
 * Holder with one public, mutable request field that callers assign and read directly.
 */
package app.core;

import com.google.android.gms.internal.ads.zzanm;

public final class AdRequestHolder2 {

    /**
     * Stays null until a caller assigns it.
     */
    public zzanm request;

}
