package app.core;

public final class ItemListBuilder extends AbstractMessageBuilder<ItemList, ItemListBuilder> implements HolderProvider {
    public ItemListBuilder(EmptyHolder8 holder) {
        this();
    }

    public ItemListBuilder() {
        super(ItemList.getDefaultInstance());
    }

    public final ItemListBuilder addItem(ProtoConfig2 value) {
        if (this.built) {
            ensureMutable();
            this.built = false;
        }
        ItemList.addItemTo(this.message, value);
        return this;
    }

    public final ItemListBuilder clearItems() {
        if (this.built) {
            ensureMutable();
            this.built = false;
        }
        ItemList.clearItemsFrom(this.message);
        return this;
    }
}
