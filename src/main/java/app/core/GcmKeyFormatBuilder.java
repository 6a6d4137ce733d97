/*
 * Builder that starts from the GcmKeyFormatProto default instance and leaves all building work to
 * AbstractMessageBuilder.
 */
package app.core;

/**
 * Builder for {@link GcmKeyFormatProto}.
 */
public final class GcmKeyFormatBuilder extends AbstractMessageBuilder<GcmKeyFormatProto, GcmKeyFormatBuilder> implements HolderProvider {
    public GcmKeyFormatBuilder() {
        super(GcmKeyFormatProto.getDefaultInstance());
    }
}
