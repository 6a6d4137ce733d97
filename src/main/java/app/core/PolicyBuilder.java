/*
 * Builds PolicyMessage values starting from the message's default instance, whichever constructor
 * is used. All other behaviour comes from AbstractMessageBuilder.
 */
package app.core;

public final class PolicyBuilder extends AbstractMessageBuilder<PolicyMessage, PolicyBuilder> implements HolderProvider
{
    public PolicyBuilder() {
        super(PolicyMessage.getDefaultInstance());
    }

    public PolicyBuilder(final UnusedStub marker) {
        super(PolicyMessage.getDefaultInstance());
    }
}
