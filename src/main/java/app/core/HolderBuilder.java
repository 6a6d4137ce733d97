/*
 * Builder for HolderMessage; both constructors start it from the message's default instance.
 */
package app.core;

public final class HolderBuilder extends AbstractMessageBuilder<HolderMessage, HolderBuilder> implements HolderProvider {
    public HolderBuilder() {
        super(app.core.HolderMessage.getDefaultInstance());
    }

    public HolderBuilder(Placeholder placeholder) {
        super(app.core.HolderMessage.getDefaultInstance());
    }
}
