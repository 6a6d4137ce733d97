/*
 * Builds RequestSpec2 messages; all behaviour comes from AbstractMessageBuilder, seeded with the
 * shared default message.
 */
package app.core;

/**
 * Builder for {@link RequestSpec2}; each new builder starts from the default instance.
 */
public final class RequestSpec2Builder extends AbstractMessageBuilder<RequestSpec2, RequestSpec2Builder> implements HolderProvider {
    public RequestSpec2Builder() {
        super(RequestSpec2.getDefaultInstance());
    }
}
