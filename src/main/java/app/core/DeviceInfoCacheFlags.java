/*
 * Declares a long config flag with a 300000 ms (five-minute) default expiry.
 */
package app.core;

public final class DeviceInfoCacheFlags {
    public static final ConfigFlag<Long> deviceInfoCacheExpiryMs = ConfigFlag.longFlag("gads:device_info_caching_expiry_ms:expiry", 300000L);
}
