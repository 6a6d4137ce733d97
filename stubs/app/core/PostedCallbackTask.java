// Stand-in for Play services' task that handles a sign-out on the API manager's handler.
package app.core;

/** Disconnects the client that was signed out, on the manager's handler. */
public class PostedCallbackTask implements Runnable {
    public final HandlerPostingCallback callback;

    public PostedCallbackTask(HandlerPostingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ApiDefinition.Client client = callback.owner.client;
        client.disconnectWithReason(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
