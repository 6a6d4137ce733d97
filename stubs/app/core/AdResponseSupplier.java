// Stand-in for the ads SDK's generated factory of the loaded ad's response info.
package app.core;

/** Hands out the response info it is given. */
public final class AdResponseSupplier implements Factory<AdResponseInfo> {
    public final AdResponseInfo responseInfo;

    public AdResponseSupplier(AdResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    @Override
    public AdResponseInfo get() {
        return responseInfo;
    }

    public AdResponseInfo provide() {
        return responseInfo;
    }
}
