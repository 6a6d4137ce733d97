/*
 * Value holder pairing a URL with its session options and native ad data, all fixed at
 * construction.
 */
package app.core;

public final class RequestWrapper extends NativeAppInstallAdStub {
    public final String url;
    public final AdSessionHolder options;
    public final NativeAdData2 callback;

    public RequestWrapper(String url, AdSessionHolder options, NativeAdData2 callback) {
        this.url = url;
        this.options = options;
        this.callback = callback;
    }
}
