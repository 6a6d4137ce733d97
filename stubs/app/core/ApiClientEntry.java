// Stand-in for Play services' per-API client entry of the API manager.
package app.core;

/** One API's client as its manager keeps it. */
public class ApiClientEntry {
    public final ApiManager manager;
    public final ApiDefinition.Client client;
    /** How many times the client failed to connect in a row. */
    public int failureCount;

    public ApiClientEntry(ApiManager manager, ApiDefinition.Client client) {
        this.manager = manager;
        this.client = client;
    }
}
