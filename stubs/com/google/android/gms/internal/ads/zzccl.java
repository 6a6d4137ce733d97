// Stand-in for the ads SDK's parcelled reward item.
package com.google.android.gms.internal.ads;

/** A reward item as it crosses a binder. */
public class zzccl {
}
