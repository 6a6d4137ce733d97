/*
 * A message builder for GcmKeyProto that starts from its default instance.
 */
package app.core;

/**
 * Builder for {@link GcmKeyProto}.
 */
public final class GcmKeyBuilder extends AbstractMessageBuilder<GcmKeyProto, GcmKeyBuilder> implements HolderProvider {
    public GcmKeyBuilder() {
        super(GcmKeyProto.getDefaultInstance());
    }
}
