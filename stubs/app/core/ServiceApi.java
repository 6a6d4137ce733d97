// Stand-in for Google Play services' API description (Api).
package app.core;

/** A Play services API. */
public final class ServiceApi {
    private ServiceApi() {
    }

    /** A client connected to a Play services API. */
    public interface Client {
    }
}
