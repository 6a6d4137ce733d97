// Stand-in for the mediation adapters' base class of the ads SDK (com.google.ads.mediation, outside code).
package com.google.ads.mediation;

import app.core.MediationLifecycleAdapter;

/** Base of the adapters that show an ad through the SDK's own ad views; it holds nothing to destroy, pause or resume. */
public abstract class AbstractAdViewAdapter implements MediationLifecycleAdapter {
    /**
     * Empty; the SDK's adapter destroys its ad view here.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
