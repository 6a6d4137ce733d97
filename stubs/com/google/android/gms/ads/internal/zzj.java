// Stand-in for the ads SDK's interstitial ad parameters of an overlay (outside code).
package com.google.android.gms.ads.internal;

/** Interstitial parameters an overlay is opened with. */
public class zzj {
    /** Whether the overlay runs full screen and transparent. */
    public boolean coM6;
    /** Whether full screen stays on although the overlay is transparent. */
    public boolean COM8;
    /** Whether the overlay uses immersive mode. */
    public boolean LpT5;
    /** Key of the overlay's background bitmap in the bitmap cache, -1 for none. */
    public int cOM7 = -1;
    /** Whether the background bitmap is blurred. */
    public boolean abstract_;
    /** Blur radius of the background bitmap. */
    public float else_;
    /** Whether custom close is blocked for this ad slot. */
    public boolean pRn;
    /** Whether the native close button is hidden. */
    public boolean lpT3;
}
