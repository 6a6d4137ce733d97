/*
 * Provider that makes a new CsiEvent with the supplied request id under the "request_id"
 * parameter.
 */
package app.core;

public final class RequestIdSupplier implements Provider2 {
    public final Provider<String> provider;

    public RequestIdSupplier(Provider<String> provider) {
        this.provider = provider;
    }

    @Override // app.core.Provider2
    public final Object get() {
        String requestId = this.provider.get();
        CsiEvent csiData = new CsiEvent();
        csiData.params.put("request_id", requestId);
        return csiData;
    }
}
