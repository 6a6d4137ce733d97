// Stand-in for the ads SDK's ad URL mediation adapter (com.google.ads.mediation, no served jar).
package com.google.ads.mediation;

/** The mediation adapter that loads an ad from a URL. */
public class AdUrlAdapter extends AbstractAdViewAdapter {
}
