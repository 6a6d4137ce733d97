/*
 * Builder for ResponseMessage that starts from that message's shared default instance.
 */
package app.core;

public final class ResponseBuilder extends AbstractMessageBuilder<ResponseMessage, ResponseBuilder> implements HolderProvider {
    public ResponseBuilder() {
        super(ResponseMessage.getDefaultInstance());
    }
}
