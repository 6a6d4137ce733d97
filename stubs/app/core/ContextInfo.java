// Stand-in for the signal program client's version and options.
package app.core;

/** The client version and whether the advertising id and Play services are used. */
public final class ContextInfo {
    public final String clientVersion;
    public final Boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;

    public ContextInfo(String clientVersion, Boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }
}
