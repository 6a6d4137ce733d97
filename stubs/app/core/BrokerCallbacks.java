// Stand-in for Play services' callbacks a client hands to the service broker (GmsCallbacks).
package app.core;

/** The broker's answer goes back to this client, tagged with the connection it belongs to. */
public class BrokerCallbacks extends IGmsCallbacks {
    public final BaseGmsClient client;
    public final int connectionId;

    public BrokerCallbacks(BaseGmsClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }
}
