package app.core;

public final class CsiFlags {

    /**
     * The default ratio of 0.05 reports about 1 in 20 events. The 3 is passed through to FlagDefinition as
     * it stands.
     */
    public static final FlagDefinition<Double> csiReportingRatio = new FlagDefinition<>("gads:csi_reporting_ratio", 0.05d, 3);
    public static final FlagDefinition<String> csiServerUrl = FlagDefinition.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
    /**
     * CSI reporting is off unless the flag enables it.
     */
    public static final FlagDefinition<Boolean> csiEnabled = FlagDefinition.ofBoolean("gads:enabled_sdk_csi", false);

}
