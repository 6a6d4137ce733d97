/*
 * Immutable value holding a client version string and two flags: whether to fetch an advertising
 * ID and whether Google Play services are available. The getters declared by the base type expose
 * them. equals reads the other object through those same getters, so an instance of another
 * AdShieldOptionsBase subclass with the same three values counts as equal. hashCode mixes the same
 * three values.
 */
package app.core;

public final class AdShieldOptions extends AdShieldOptionsBase {
  public final String clientVersion;
  public final boolean isGooglePlayServicesAvailable;
  public final boolean shouldGetAdvertisingId;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof AdShieldOptionsBase) {
      AdShieldOptionsBase options = (AdShieldOptionsBase) obj;

      // A null clientVersion makes this line throw NullPointerException, and hashCode and toString
      // throw as well, because the constructor stores the value without checking it.
      if (this.clientVersion.equals(options.getClientVersion()) &&
          this.shouldGetAdvertisingId == options.shouldGetAdvertisingId() &&
          this.isGooglePlayServicesAvailable == options.isGooglePlayServicesAvailable()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int i = this.clientVersion.hashCode();
    // Each step XORs in one part and multiplies by 1000003. A flag contributes 1231 when true and
    // 1237 when false, the same values Boolean.hashCode uses, so flipping either flag changes the
    // hash.
    return (((((i ^ 1000003) * 1000003) ^ (true != this.shouldGetAdvertisingId ? 1237 : 1231)) *
             1000003) ^
            (true != this.isGooglePlayServicesAvailable ? 1237 : 1231));
  }

  @Override
  public final String toString() {
    String clientVersion = this.clientVersion;
    boolean getAdvertisingId = this.shouldGetAdvertisingId;
    boolean gpsAvailable = this.isGooglePlayServicesAvailable;
    // The capacity is a size estimate: the version length plus room for the fixed labels and the
    // two boolean texts.
    StringBuilder sb = new StringBuilder(clientVersion.length() + 99);
    sb.append("AdShield2Options{clientVersion=");
    sb.append(clientVersion);
    sb.append(", shouldGetAdvertisingId=");
    sb.append(getAdvertisingId);
    sb.append(", isGooglePlayServicesAvailable=");
    sb.append(gpsAvailable);
    sb.append("}");
    return sb.toString();
  }

  public AdShieldOptions(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable) {
    this.clientVersion = clientVersion;
    this.shouldGetAdvertisingId = shouldGetAdvertisingId;
    this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
  }

  @Override
  public final String getClientVersion() {
    return clientVersion;
  }

  @Override
  public final boolean isGooglePlayServicesAvailable() {
    return isGooglePlayServicesAvailable;
  }

  @Override
  public final boolean shouldGetAdvertisingId() {
    return shouldGetAdvertisingId;
  }
}
