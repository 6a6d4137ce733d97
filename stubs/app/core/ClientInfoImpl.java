// Stand-in for Play services' client information holding the client's name and version.
package app.core;

/** A client's name and version, as a remote call sends them. */
public final class ClientInfoImpl extends ClientInfo2 {
    public final String clientName;
    public final String clientVersion;

    public ClientInfoImpl(String clientName, String clientVersion) {
        this.clientName = clientName;
        this.clientVersion = clientVersion;
    }
}
