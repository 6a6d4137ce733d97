// Stand-in for the ads SDK's intent info an ad overlay is launched with (outside code).
package com.google.android.gms.ads.internal.overlay;

/** What an ad overlay is launched with. */
public class zzc {
}
