// Stand-in for the ads SDK's factory that provides an ad request's info from its module.
package app.core;

/** Provides the request info it is built with. */
public class RequestInfoModule implements Provider2<AdRequestInfo> {
    public final AdRequestInfo requestInfo;

    public RequestInfoModule(AdRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public AdRequestInfo provideRequestInfo() {
        return requestInfo;
    }

    @Override
    public AdRequestInfo get() {
        return provideRequestInfo();
    }
}
