// Stand-in for the ads SDK's holder of a loaded ad's response info.
package app.core;

/** Holds the response info of a loaded ad once it is known. */
public class ResponseInfoHolder {
    public AdResponseInfo responseInfo;

    public void setResponseInfo(AdResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }
}
