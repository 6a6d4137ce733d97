// Stand-in for the ads SDK's parameters of one ad request.
package app.core;

/** The parameters one ad request is made with. */
public class RequestParams {
    /** The config a request component is built from. */
    public Object config;
    /** The response the request is made from, if one was fetched ahead. */
    public Object response;

    public RequestParams(Object config, Object response) {
        this.config = config;
        this.response = response;
    }
}
