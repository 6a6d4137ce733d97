/*
 * Builder whose constructor ignores its argument and starts every builder from ItemListMessage's
 * default instance.
 */
package app.core;

/**
 * Builder for {@link ItemListMessage}; each new builder starts from the default instance.
 */
public final class ItemListMessageBuilder extends AbstractMessageBuilder<ItemListMessage, ItemListMessageBuilder> implements HolderProvider {
    public ItemListMessageBuilder(UnusedStub unused) {
        super(ItemListMessage.getDefaultInstance());
    }
}
