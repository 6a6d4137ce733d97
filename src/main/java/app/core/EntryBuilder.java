/*
 * Passes the shared default EntryProto to its AbstractMessageBuilder base as the starting message.
 */
package app.core;

/**
 * Builder for {@link EntryProto} that starts from its default instance.
 */
public final class EntryBuilder extends AbstractMessageBuilder<EntryProto, EntryBuilder> implements HolderProvider {
    public EntryBuilder() {
        super(EntryProto.getDefaultInstance());
    }
}
