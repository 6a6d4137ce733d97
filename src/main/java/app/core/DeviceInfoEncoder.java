/*
 * Serializes a DeviceInfo by writing twelve named properties into a ValueWriter3, one add call per
 * property. The keys are created once as static ValueWriter constants and reused by every encode,
 * and one shared INSTANCE serves all callers. The order of the add calls fixes the order in which
 * properties reach the writer.
 */
package app.core;

import java.io.IOException;

public final class DeviceInfoEncoder implements ObjectEncoder {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    /**
     * Each key's string is the property name the writer receives, so renaming one changes the
     * encoded output.
     */
    public static final ValueWriter sdkVersionKey = ValueWriter.of("sdkVersion");
    public static final ValueWriter modelKey = ValueWriter.of("model");
    public static final ValueWriter hardwareKey = ValueWriter.of("hardware");
    public static final ValueWriter deviceKey = ValueWriter.of("device");
    public static final ValueWriter productKey = ValueWriter.of("product");
    public static final ValueWriter osBuildKey = ValueWriter.of("osBuild");
    public static final ValueWriter manufacturerKey = ValueWriter.of("manufacturer");
    public static final ValueWriter fingerprintKey = ValueWriter.of("fingerprint");
    public static final ValueWriter localeKey = ValueWriter.of("locale");
    public static final ValueWriter countryKey = ValueWriter.of("country");
    public static final ValueWriter mccMncKey = ValueWriter.of("mccMnc");
    public static final ValueWriter applicationBuildKey = ValueWriter.of("applicationBuild");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks: obj must be a DeviceInfo and obj2 a
        // ValueWriter3, or ClassCastException is thrown before anything is written.
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        ValueWriter3 valueWriter3 = (ValueWriter3) obj2;
        // Getter results are passed straight through; this method does no null checks or
        // conversion on them.
        valueWriter3.add(sdkVersionKey, deviceInfo.getSdkVersion());
        valueWriter3.add(modelKey, deviceInfo.getModel());
        valueWriter3.add(hardwareKey, deviceInfo.getHardware());
        valueWriter3.add(deviceKey, deviceInfo.getDevice());
        valueWriter3.add(productKey, deviceInfo.getProduct());
        valueWriter3.add(osBuildKey, deviceInfo.getOsBuild());
        valueWriter3.add(manufacturerKey, deviceInfo.getManufacturer());
        valueWriter3.add(fingerprintKey, deviceInfo.getFingerprint());
        valueWriter3.add(localeKey, deviceInfo.getLocale());
        valueWriter3.add(countryKey, deviceInfo.getCountry());
        valueWriter3.add(mccMncKey, deviceInfo.getMccMnc());
        valueWriter3.add(applicationBuildKey, deviceInfo.getApplicationBuild());
    }
}
