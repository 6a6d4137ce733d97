// Stand-in for Play services' AppSetIdClient (com.google.android.gms.appset).
package app.core;

/** Gives the app set ID of this app. */
public interface AppSetIdClient {
    /**
     * The public AppSetIdClient names this method getAppSetIdInfo; this stub has only
     * fetchSignals.
     */
    Task<AppSetInfo> fetchSignals();
}
