// Stand-in for the ads SDK's base of an ad event relay.
package app.core;

import com.google.android.gms.internal.ads.zzbdn;

/** The base of an ad event relay: told of a reward and of changed ad metadata. */
public abstract class AbstractAdListener {
    public abstract void onAdRewarded();

    public abstract void onMetadataChanged(zzbdn metadata);
}
