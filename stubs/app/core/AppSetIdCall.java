// Stand-in for Play services' app set ID remote call.
package app.core;

/** Asks the app set service for the app set ID, on behalf of the given client. */
public final class AppSetIdCall implements ApiCall2.Call {
    public final AppSetClient client;

    public AppSetIdCall(AppSetClient client) {
        this.client = client;
    }
}
