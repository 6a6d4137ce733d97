/*
 * Builds RequestOptions messages. Both constructors start from the shared default instance, so a
 * fresh builder holds default values.
 */
package app.core;

public final class RequestConfigBuilder extends AbstractMessageBuilder<RequestOptions, RequestConfigBuilder> implements HolderProvider {
    public RequestConfigBuilder() {
        super(RequestOptions.getDefaultInstance());
    }

    public RequestConfigBuilder(UnusedStub config) {
        super(RequestOptions.getDefaultInstance());
    }
}
