// Stand-in for Play services' per-API client entry of the API manager.
package app.core;

/** One API's client as its manager keeps it. */
public class ApiClientEntry {
    public final ApiManager manager;

    public ApiClientEntry(ApiManager manager) {
        this.manager = manager;
    }
}
