package app.core;

/**
 * Both constructors start from the default RequestMessage; the marker argument is ignored.
 */
public final class RequestBuilder extends AbstractMessageBuilder<RequestMessage, RequestBuilder> implements HolderProvider
{
    public RequestBuilder() {
        super(RequestMessage.getDefaultInstance());
    }
    
    public RequestBuilder(final UnusedStub marker) {
        super(RequestMessage.getDefaultInstance());
    }
}
