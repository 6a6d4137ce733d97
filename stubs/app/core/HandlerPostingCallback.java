// Stand-in for Play services' sign-out callback that posts to the API manager's handler.
package app.core;

/** Told by a client that it was signed out; the work is posted to the owner's manager handler. */
public class HandlerPostingCallback implements BaseGmsClient.BrokerCallback {
    public final ApiClientManager<?> owner;

    public HandlerPostingCallback(ApiClientManager<?> owner) {
        this.owner = owner;
    }
}
