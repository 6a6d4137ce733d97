// Stand-in for Firebase installations' response of its server.
package app.core;

/** What the installations server answered: the installation's ids and auth token. */
public abstract class InstallationResponseBase {
    /** Whether the server accepted the request. */
    public enum ResponseCode {
        OK,
        BAD_CONFIG
    }

    public abstract String getUri();

    public abstract String getLocation();

    public abstract String getRefreshToken();

    public abstract AuthToken getAuthToken();

    public abstract ResponseCode getResponseCode();
}
