// Stand-in for the ads SDK's adapter bridge that holds the context an overlay opens in.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Holds the context an overlay is launched from. */
public class zzbye {
    public Context V;
}
