// Stand-in for the mediation adapters' base class of the ads SDK (com.google.ads.mediation, outside code).
package com.google.ads.mediation;

/** Base of the adapters that show an ad through the SDK's own ad views. */
public abstract class AbstractAdViewAdapter {
}
