// Stand-in for the ads SDK's listener told when showing a full-screen ad fails.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Told of the error a full-screen ad failed to show with. */
public interface ShowListener {
    void onFailure(zzbcz error);
}
