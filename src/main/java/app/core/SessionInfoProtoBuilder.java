/*
 * Builds SessionInfoProto values; every new builder starts from the message's shared default
 * instance.
 */
package app.core;

/**
 * Builder for {@link SessionInfoProto}; each new builder starts from the default instance.
 */
public final class SessionInfoProtoBuilder extends AbstractMessageBuilder<SessionInfoProto, SessionInfoProtoBuilder> implements HolderProvider {
    public SessionInfoProtoBuilder() {
        super(SessionInfoProto.getDefaultInstance());
    }
}
