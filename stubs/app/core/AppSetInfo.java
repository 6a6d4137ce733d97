// Stand-in for Play services' AppSetIdInfo (com.google.android.gms.appset).
package app.core;

/** An app set ID and its scope. */
public final class AppSetInfo {
    /**
     * The public AppSetIdInfo gives these through getId() and getScope(), not through public
     * fields.
     */
    public final String id;
    public final int scope;

    public AppSetInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
