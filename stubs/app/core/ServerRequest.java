// Stand-in for the ads SDK's request side of an ad response.
package app.core;

/** The request an ad response answers: the request configuration it was made with. */
public class ServerRequest {
    public ConfigSource params;
}
