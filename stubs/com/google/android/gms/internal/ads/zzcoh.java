// Stand-in for the ads SDK's interface of adapters that give rewarded adapter info.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** An adapter that describes its rewarded ads in a bundle. */
public interface zzcoh {
    Bundle zza();
}
