// Stand-in for the ads SDK's ad response info.
package app.core;

/** What the ad service answered for one request. */
public class AdResponseInfo {
    public AdConfigResponse responseData;
    public ServerResponse response;
    public ServerRequest request;
}
