// Stand-in for Google Play services' Api (an API's name and options type).
package app.core;

/** A Play services API, keyed by its options type. */
public class GoogleApi<O extends GoogleApi.ApiOptions> {
    /** The options a client of an API is built with. */
    public interface ApiOptions {
        /** Options of an API that takes none. */
        final class NoOptions implements ApiOptions {
        }
    }
}
