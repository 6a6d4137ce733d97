// Stand-in for the ads SDK's error source.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** The source of an error; holds the error it was given. */
public class ErrorSource {
    public zzbcz error;
}
