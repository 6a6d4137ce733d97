// Stand-in for Firebase messaging's connection of the IPC client to Play services.
package app.core;

/**
 * One connection of the IPC client: its state (2 once connected), the service it talks to and the
 * last failure it was told about.
 */
public class ConnectionClient {
    public final MessengerClient manager;
    public int state;
    public ServiceAdapter service;
    public int failureCode;
    public String failureMessage;

    public ConnectionClient(MessengerClient manager) {
        this.manager = manager;
    }

    /** Records the failure; requests of this connection are not sent. */
    public synchronized void fail(int code, String message) {
        this.failureCode = code;
        this.failureMessage = message;
    }
}
