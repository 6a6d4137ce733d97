// Stand-in for Play services' sign-out callback that posts to the API manager's handler.
package app.core;

/** Told by a client that it was signed out; the work is posted to the owner's manager handler. */
public class HandlerPostingCallback implements BaseGmsClient.BrokerCallback {
    public final ApiClientEntry owner;

    public HandlerPostingCallback(ApiClientEntry owner) {
        this.owner = owner;
    }
}
