// Stand-in for the ads SDK's mediation listener bridge.
package app.core;

import com.google.ads.mediation.AbstractAdViewAdapter;

/** Tells the mediation side that an adapter's ad was shown or hidden. */
public interface MediationListenerBridge {
    void handleShow(AbstractAdViewAdapter adapter);

    void handleHide(AbstractAdViewAdapter adapter);
}
