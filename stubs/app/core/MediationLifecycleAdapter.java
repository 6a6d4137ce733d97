// Stand-in for the ads SDK's mediation adapter lifecycle interface (com.google.android.gms.ads.mediation.MediationAdapter).
package app.core;

/** A mediation adapter told when its ad is destroyed, paused and resumed. */
public interface MediationLifecycleAdapter {
    void onDestroy();

    void onPause();

    void onResume();
}
