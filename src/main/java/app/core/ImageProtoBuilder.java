/*
 * Ties the generic message builder to ImageProto by passing the default ImageProto to it as the
 * starting message.
 */
package app.core;

/**
 * Builder for {@link ImageProto}; each new builder starts from the default instance.
 */
public final class ImageProtoBuilder extends AbstractMessageBuilder<ImageProto, ImageProtoBuilder> implements HolderProvider {
    public ImageProtoBuilder() {
        super(ImageProto.getDefaultInstance());
    }
}
