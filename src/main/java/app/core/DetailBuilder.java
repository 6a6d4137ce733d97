/*
 * Its only member is the constructor, which hands Detail's shared default instance to
 * AbstractMessageBuilder.
 */
package app.core;

/**
 * Builder for {@link Detail}; each new builder starts from the default instance.
 */
public final class DetailBuilder extends AbstractMessageBuilder<Detail, DetailBuilder> implements HolderProvider {
    public DetailBuilder() {
        super(Detail.getDefaultInstance());
    }
}
