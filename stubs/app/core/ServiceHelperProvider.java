// Stand-in for the ads SDK's factory of the native ad response handler.
package app.core;

/** Makes a new ResponseHandler2 on each get, with a new request factory from its provider. */
public class ServiceHelperProvider implements Provider2<ResponseHandler2> {
    public final Provider2<AdRequestFactory> requestFactoryProvider;

    public ServiceHelperProvider(Provider2<AdRequestFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public ResponseHandler2 get() {
        return new ResponseHandler2(DirectExecutor.defaultExecutor, requestFactoryProvider.get());
    }
}
