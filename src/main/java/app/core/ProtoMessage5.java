/*
 * Lite protocol-buffer message class. A shared default instance is registered when the class
 * loads, and dynamicMethod answers the runtime's requests by numeric code.
 */
package app.core;

public final class ProtoMessage5 extends ProtoMessage4<ProtoMessage5, ProtoMessage5Builder> implements HolderProvider {
    private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();
    private int bitField0;
    private SettingsMessage2 modemInfo;
    private int mode;
    /**
     * Starts at 2; the default branch of dynamicMethod overwrites it with 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    private MutableList<ProtoMessage6> sdkLocation = (MutableList<ProtoMessage6>) (MutableList) ProtoArrayList.EMPTY_LIST;
    private ByteSequence deviceBrand = ByteSequence.EMPTY;
    /**
     * All three byte fields start out as the same empty ByteSequence.
     */
    private ByteSequence deviceModel = deviceBrand;
    private ByteSequence userAgent = deviceModel;

    static {
        ProtoMessage4.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one. Code 1 returns the flag, 3 the message info, 4 a new
        // message, 5 a new builder and 6 the default instance. Any other code, 2 included, sets
        // the flag to 1 when obj is non-null and 0 otherwise.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", "", ProtoMessage6.class, "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage5();
            case 4:
                return new ProtoMessage5Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static ProtoMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
