// Stand-in for the ads SDK's custom tabs mediation adapter, which holds the context an overlay opens in.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.core.MediationLifecycleAdapter;

/** Holds the context an overlay is launched from; it holds nothing to destroy, pause or resume. */
public class zzbye implements MediationLifecycleAdapter {
    public Context V;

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
