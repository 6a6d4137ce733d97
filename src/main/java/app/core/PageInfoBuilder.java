/*
 * Builder for the empty PageInfo message; it is always seeded with the shared default instance.
 */
package app.core;

/**
 * Builder for {@link PageInfo}; each new builder starts from the default instance.
 */
public final class PageInfoBuilder extends AbstractMessageBuilder<PageInfo, PageInfoBuilder> implements HolderProvider {
    public PageInfoBuilder() {
        super(PageInfo.getDefaultInstance());
    }
}
