/*
 * Binds AbstractMessageBuilder to ProtoItemList, with this class as its own builder type
 * parameter, and makes it a HolderProvider.
 */
package app.core;

/**
 * Builder for {@link ProtoItemList}; each new builder starts from the default instance.
 */
public final class ProtoItemListBuilder extends AbstractMessageBuilder<ProtoItemList, ProtoItemListBuilder> implements HolderProvider {
    public ProtoItemListBuilder() {
        super(ProtoItemList.getDefaultInstance());
    }
}
