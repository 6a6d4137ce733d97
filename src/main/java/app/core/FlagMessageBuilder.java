/*
 * A message builder for FlagMessage that also acts as a HolderProvider.
 */
package app.core;

/**
 * Builder for {@link FlagMessage}; each new builder starts from the default instance.
 */
public final class FlagMessageBuilder extends AbstractMessageBuilder<FlagMessage, FlagMessageBuilder> implements HolderProvider {
    /**
     * The argument is never read, and every builder starts from the shared default instance.
     */
    public FlagMessageBuilder(UnusedStub unused) {
        super(FlagMessage.getDefaultInstance());
    }
}
