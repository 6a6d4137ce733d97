/*
 * Keeps image data, format text and metadata text, each with a presence bit in bitField0. The
 * static setters and resetters change a given message in place, and dynamicMethod connects the
 * class to the ProtoMessage4 runtime through its registered default instance.
 */
package app.core;

/**
 * Protobuf-lite message built by {@link ImageProtoBuilder}. Its schema is blank: parsing checks the wire format
 * and keeps no field.
 */
public final class ImageProto extends ProtoMessage4<ImageProto, ImageProtoBuilder> implements HolderProvider {
    private static final ImageProto DEFAULT_INSTANCE = new ImageProto();

    static {
        ProtoMessage4.registerDefaultInstance(ImageProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Presence bits: 1 for data, 2 for format and 4 for metadata.
     */
    private int bitField0;
    private ByteSequence data = ByteSequence.EMPTY;
    private String format = "";
    private String metadata = "";

    public static ImageProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setData(ImageProto image, ByteSequence data) {
        // Null data throws NullPointerException before the bit is set, so bit 1 never marks a null
        // field.
        data.getClass();
        image.bitField0 |= 1;
        image.data = data;
    }

    public static void resetFormat(ImageProto image) {
        // -3 has every bit set except 2, so this clears only the format bit; the -5 below clears
        // only bit 4.
        image.bitField0 &= -3;
        // The field goes back to the default instance's value, so a reset message reads the same
        // as a fresh one.
        image.format = DEFAULT_INSTANCE.format;
    }

    public static void resetMetadata(ImageProto image) {
        image.bitField0 &= -5;
        image.metadata = DEFAULT_INSTANCE.metadata;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ImageProto();
            case NEW_BUILDER:
                return new ImageProtoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
