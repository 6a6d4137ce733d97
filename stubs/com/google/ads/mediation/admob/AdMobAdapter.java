// Stand-in for the ads SDK's AdMob mediation adapter (com.google.ads.mediation.admob, no served jar).
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

/** The AdMob network's mediation adapter, named as the key of its network extras. */
public class AdMobAdapter extends AbstractAdViewAdapter {
}
