// Stand-in for the ads SDK's load request of an ad request executor.
package app.core;

/** An ad request's info and the response it is made from, if any. */
public class LoadRequest {
    public final RequestInfoSource payload;
    public final Object response;

    public LoadRequest(RequestInfoSource payload, Object response) {
        this.payload = payload;
        this.response = response;
    }
}
