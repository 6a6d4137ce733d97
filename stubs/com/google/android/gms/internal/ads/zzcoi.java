// Stand-in for the ads SDK's interface of adapters that give interstitial adapter info.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** An adapter that describes its interstitial ads in a bundle. */
public interface zzcoi {
    Bundle getInterstitialAdapterInfo();
}
