// Stand-in for the signal program's metadata message.
package app.core;

/** The version, client id and expiry of a signal program. */
public final class ProgramMetadata {
    public String version = "";
    public String clientId = "";
    public long expirySeconds;

    public String getVersion() {
        return version;
    }

    public String getClientId() {
        return clientId;
    }

    /** When the program expires, in seconds since the epoch. */
    public long getExpirySeconds() {
        return expirySeconds;
    }
}
