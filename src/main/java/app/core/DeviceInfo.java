/*
 * Abstract getters only. AutoValue generates the subclass that stores the twelve values and builds
 * equals, hashCode and toString from them.
 */
package app.core;

import com.google.auto.value.AutoValue;

/** The Android device and app build a Clearcut log request comes from. */
@AutoValue
public abstract class DeviceInfo {
    /**
     * The SDK level is a boxed Integer; every other property is a String.
     */
    public abstract Integer getSdkVersion();

    public abstract String getModel();

    public abstract String getHardware();

    public abstract String getDevice();

    public abstract String getProduct();

    public abstract String getOsBuild();

    public abstract String getManufacturer();

    public abstract String getFingerprint();

    public abstract String getLocale();

    public abstract String getCountry();

    public abstract String getMccMnc();

    public abstract String getApplicationBuild();
}
