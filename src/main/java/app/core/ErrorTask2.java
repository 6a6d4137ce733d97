/*
 * Immutable holder of a name, an AdSessionHolder request and a NativeAdData2 response, extending
 * NativeContentAdStub.
 */
package app.core;

public final class ErrorTask2 extends NativeContentAdStub {
    public final String name;
    public final AdSessionHolder request;
    public final NativeAdData2 response;

    public ErrorTask2(String name, AdSessionHolder request, NativeAdData2 response) {
        this.name = name;
        this.request = request;
        this.response = response;
    }
}
