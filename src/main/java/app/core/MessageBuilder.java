/*
 * Builder seeded with TimingInfo's default instance. All building logic comes from
 * AbstractMessageBuilder.
 */
package app.core;

/**
 * Builder for {@link TimingInfo}.
 */
public final class MessageBuilder
        extends AbstractMessageBuilder<TimingInfo, MessageBuilder>
        implements HolderProvider {
    public MessageBuilder() {
        super(TimingInfo.getDefaultInstance());
    }
}
