/*
 * The token argument is ignored; every builder starts from the shared default instance of
 * ClientEventMessage.
 */
package app.core;

/**
 * Builder for {@link ClientEventMessage}; each new builder starts from the default instance.
 */
public final class ClientEventBuilder extends AbstractMessageBuilder<ClientEventMessage, ClientEventBuilder> implements HolderProvider {
    public ClientEventBuilder(UnusedStub token) {
        super(ClientEventMessage.getDefaultInstance());
    }
}
