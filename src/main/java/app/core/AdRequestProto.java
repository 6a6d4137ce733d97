/*
 * Holds an ad request as a protobuf-style message. Each static setter writes one field and raises
 * its presence bit in bitField0_, and getters for message fields fall back to that type's default
 * instance when the field is unset. dynamicMethod answers the base class's requests for a marker
 * byte, schema info, new instances, builders and the shared default, which the static block
 * registers. The repeated item list starts as the shared read-only empty list and is swapped for a
 * mutable copy on the first add.
 */
package app.core;

public final class AdRequestProto extends ProtoMessage4<AdRequestProto, AdRequestBuilder> implements HolderProvider {
    private static final AdRequestProto DEFAULT_INSTANCE = new AdRequestProto();
    /**
     * Presence bits set by the setters here: 2 requestId, 32 deviceInfo, 256 consent, 512
     * mediation, 1024 timing, 2048 config.
     */
    private int bitField0_;
    private int flags_;
    private int slotCount_;
    /**
     * Starts at 1000 rather than zero.
     */
    private int timeoutMs_ = 1000;
    private DeviceInfo3 deviceInfo_;
    private SignalSettings signals_;
    private PageInfo pageInfo_;
    private Extras extras_;
    private Consent consent_;
    private AdSignalConfig mediation_;
    private TimingInfo timing_;
    private ConfigMessage config_;
    private String requestId_ = "";
    private LongProvider itemList = LongProviderImpl.EMPTY_LIST;

    static {
        ProtoMessage4.registerDefaultInstance(AdRequestProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted down by one, so 1 gives byte 1, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the default instance. Selector 2 and any value not listed
        // give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", AdRequestUnit.VERIFIER, "", "", "", "", "", "", "", "", ""});
            case 3:
                return new AdRequestProto();
            case 4:
                return new AdRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void addAllItems(AdRequestProto proto, Iterable iterable) {
        LongProvider list = proto.itemList;
        // The shared EMPTY_LIST is read-only, so the first add replaces it with a copy. The
        // capacity is double the current size, or 10 when the list is empty; for example, size 4
        // gives capacity 8.
        if (!list.isModifiable()) {
            LongProviderImpl listImpl = (LongProviderImpl) list;
            int i = listImpl.size();
            proto.itemList = listImpl.mutableCopyWithCapacity(i == 0 ? 10 : i + i);
        }
        ListHelper.addAll(iterable, proto.itemList);
    }

    public static void clearItems(AdRequestProto proto) {
        // Points back at the shared empty list instead of clearing in place, so a list held
        // elsewhere is left unchanged.
        proto.itemList = LongProviderImpl.EMPTY_LIST;
    }

    public static void setConsent(AdRequestProto proto, Consent consent) {
        // No null check here: a null value is stored with bit 256 set, and getConsent then returns
        // the default instance.
        proto.consent_ = consent;
        proto.bitField0_ |= 256;
    }

    public static void setMediation(AdRequestProto proto, AdSignalConfig mediation) {
        // getClass() throws NullPointerException on null before the field or the bit changes.
        mediation.getClass();
        proto.mediation_ = mediation;
        proto.bitField0_ |= 512;
    }

    public static void setTiming(AdRequestProto proto, TimingInfo timing) {
        timing.getClass();
        proto.timing_ = timing;
        proto.bitField0_ |= 1024;
    }

    public static void setConfig(AdRequestProto proto, ConfigMessage config) {
        config.getClass();
        proto.config_ = config;
        proto.bitField0_ |= 2048;
    }

    public static void setRequestId(AdRequestProto proto, String str) {
        str.getClass();
        proto.bitField0_ |= 2;
        proto.requestId_ = str;
    }

    public static void setDeviceInfo(AdRequestProto proto, DeviceInfo3 deviceInfo) {
        // No null check here either; a null deviceInfo sets bit 32, and getDeviceInfo then falls
        // back to the default.
        proto.deviceInfo_ = deviceInfo;
        proto.bitField0_ |= 32;
    }

    public static AdRequestBuilder newBuilder() {
        // Builders start from the shared default instance.
        return (AdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final DeviceInfo3 getDeviceInfo() {
        DeviceInfo3 deviceInfo = deviceInfo_;
        return deviceInfo == null ? DeviceInfo3.getDefaultInstance() : deviceInfo;
    }

    public final Consent getConsent() {
        Consent consent = consent_;
        return consent == null ? Consent.getDefaultInstance() : consent;
    }

    public static AdRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getRequestId() {
        return requestId_;
    }
}
