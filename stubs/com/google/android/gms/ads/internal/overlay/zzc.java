// Stand-in for the ads SDK's intent info an ad overlay is launched with (outside code).
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

/** What an ad overlay is launched with: the intent's action, URL, type, component, flags and extras. */
public class zzc {
    public final String action;
    /** The URL. */
    public final String COM8;
    public final String mimeType;
    public final String packageName;
    public final String className;
    public final String flags;
    public final String extras;
    public final Intent intent;

    public zzc(String action, String url, String mimeType, String packageName, String className, String flags,
            String extras, Intent intent) {
        this.action = action;
        this.COM8 = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.className = className;
        this.flags = flags;
        this.extras = extras;
        this.intent = intent;
    }
}
