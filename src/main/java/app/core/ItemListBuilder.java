/*
 * Builds ItemList2 messages. Each mutator first calls copyOnWrite and clears isBuilt when the
 * builder has already been built, then changes the instance through ItemList2's static helpers and
 * returns this for chaining.
 */
package app.core;

public final class ItemListBuilder extends AbstractMessageBuilder<ItemList2, ItemListBuilder> implements HolderProvider {
    public ItemListBuilder(EmptyHolder8 holder) {
        this();
    }

    public ItemListBuilder() {
        super(ItemList2.getDefaultInstance());
    }

    public final ItemListBuilder addItem(ProtoConfig2 value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemList2.addItemTo(this.instance, value);
        return this;
    }

    public final ItemListBuilder clearItems() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemList2.clearItemsFrom(this.instance);
        return this;
    }
}
