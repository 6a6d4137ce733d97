/*
 * Builder with no setters of its own, started from the registered default ListItem.
 */
package app.core;

/**
 * Builder for {@link ListItem}; each new builder starts from the default instance.
 */
public final class ListItemBuilder extends AbstractMessageBuilder<ListItem, ListItemBuilder> implements HolderProvider {
    public ListItemBuilder() {
        super(ListItem.getDefaultInstance());
    }
}
