/*
 * The constructor's argument is ignored. Each builder begins from the shared default
 * ClientInfoMessage instance and adds no setters of its own.
 */
package app.core;

/**
 * Builder for {@link ClientInfoMessage}; each new builder starts from the default instance.
 */
public final class ClientInfoMessageBuilder extends AbstractMessageBuilder<ClientInfoMessage, ClientInfoMessageBuilder> implements HolderProvider {
    public ClientInfoMessageBuilder(UnusedStub unused) {
        super(ClientInfoMessage.getDefaultInstance());
    }
}
