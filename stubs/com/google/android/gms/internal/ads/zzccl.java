// Stand-in for the ads SDK's parcelled reward item (not in the first commit).
package com.google.android.gms.internal.ads;

/** A reward item as it crosses a binder. */
public class zzccl {
}
