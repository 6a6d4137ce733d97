// Stand-in for the ads SDK's ad interaction listener interface.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzbdn;

/** Told of an ad's load error metadata and of its opening. */
public interface AdInteractionListener {
    void onAdLoadError(zzbdn response);

    void onAdOpened(zzbcz event);
}
