package app.core;

public final class RequestConfigBuilder extends AbstractMessageBuilder<RequestOptions, RequestConfigBuilder> implements HolderProvider {
    public RequestConfigBuilder() {
        super(RequestOptions.defaultInstance());
    }

    /**
     * The passed config is ignored; this builds from the default RequestOptions just like the
     * no-argument constructor.
     */
    public RequestConfigBuilder(RequestConfig config) {
        super(RequestOptions.defaultInstance());
    }
}
