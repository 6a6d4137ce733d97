// Stand-in for the ads SDK's AdShield options base type.
package app.core;

/** The AdShield options that a value class gives back. */
public abstract class AdShieldOptionsBase {
    public abstract String getClientVersion();

    public abstract boolean isGooglePlayServicesAvailable();

    public abstract boolean shouldGetAdvertisingId();
}
