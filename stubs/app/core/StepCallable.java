// Stand-in for Play services' task that asks each bound client of a connecting GoogleApiClient for its service.
package app.core;

import java.util.ArrayList;

/** Step 1 of connecting: each client asks the service broker for its service. */
public class StepCallable extends LockedRunnable {
    public final ArrayList<ApiDefinition.Client> clients;

    public StepCallable(ConnectingState owner, ArrayList<ApiDefinition.Client> clients) {
        super(owner);
        this.clients = clients;
    }

    @Override
    public void doWork() {
        for (ApiDefinition.Client client : clients) {
            client.getServiceFromBroker(owner.account, owner.manager.settings.requestedScopes);
        }
    }
}
